// Stand-in for the game's dropped item entity (obfuscated name); the host creates this for EntityItem.
package unnamed;

public class hl extends EntityItem {

	public hl(fd world, double x, double y, double z, iz item) {
		super(world, x, y, z, item);
	}
}
