// Stand-in for the game's arrow (obfuscated name): its block, a timer and whether it is stuck.
package unnamed;

public class sl extends sn {

	private int xTile, yTile, zTile, inTile;
	public int b;
	private boolean inGround;

	public sl(fd world) {
		super(world);
	}
}
