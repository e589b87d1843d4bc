// Stand-in for the game's item (obfuscated name): the item list under this name, some of the game's
// own items, the item-property setters, and the use callback.
package unnamed;

public class gm extends Item {

	/** Every item that is a gm, by id. */
	public static final gm[] c = new gm[32000];

	/** Some of the game's own items: parts of recipes and icons, and one of the class au. */
	public static final gm m = new gm(1100), l = new gm(1101), aU = new gm(1102), ao = new gm(1103), av = new gm(1104),
			h = new gm(1105), n = new au(1106);

	/** The icon's index. */
	private int icon;

	public gm(int i) {
		super(i);
		c[bf] = this;
	}

	/** Sets the icon. */
	public gm c(int icon) {
		this.icon = icon;
		return this;
	}

	/** The icon the host draws for a damage value. */
	public int a(int damage) {
		return icon;
	}

	/** Marks it as drawn full in the hand. */
	public gm h() {
		return this;
	}

	/** Sets the name. */
	public gm a(String name) {
		setItemName(name);
		return this;
	}

	/** Sets the maximum damage. */
	public gm e(int damage) {
		maxDamage = damage;
		return this;
	}

	/** Sets whether the damage value tells subtypes apart. */
	public gm a(boolean subtypes) {
		return this;
	}

	/** Item name for a stack. */
	public String a(iz stack) {
		return name;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		return a((iz) stack, (gs) player, world, x, y, z, side);
	}

	/** Used in the air (right-click on nothing); returns the stack left in the hand. */
	public iz a(iz stack, fd world, gs player) {
		return stack;
	}

	/** Used on a block face; true if it did something. */
	public boolean a(iz stack, gs player, fd world, int x, int y, int z, int side) {
		return false;
	}
}
