// Stand-in for the game's player (obfuscated name): a living entity with an inventory.
package unnamed;

public class gs extends ls {

	public ix c = new ix();

	public gs(fd world) {
		super(world);
	}
}
