// Stand-in for the game's item (obfuscated name): the use callback and the item-property setters.
package unnamed;

public class gm extends Item {

	public gm(int i) {
		super(i);
	}

	/** Sets the maximum damage. */
	public gm e(int damage) {
		return this;
	}

	/** Sets whether the damage value tells subtypes apart. */
	public gm a(boolean subtypes) {
		return this;
	}

	/** Item name for a stack. */
	public String a(iz stack) {
		return "item";
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		return a((iz) stack, (gs) player, world, x, y, z, side);
	}

	/** Used on a block face; true if it did something. */
	public boolean a(iz stack, gs player, fd world, int x, int y, int z, int side) {
		return false;
	}
}
