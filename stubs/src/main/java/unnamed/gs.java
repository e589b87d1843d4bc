// Stand-in for the game's player (obfuscated name): its inventory is EntityPlayer's.
package unnamed;

public class gs extends EntityPlayer {

	public ix c = inventory;

	public gs(fd world) {
		super(world);
	}
}
