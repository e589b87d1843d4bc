// Stand-in for the game's item under its readable name; gm, the obfuscated name, extends it.
package unnamed;

public class Item {

	/** Every item, by id; a block's item has the block's id. */
	public static final Item[] itemsList = new Item[32000];

	public static final Item aA = new Item(75);
	public static final Item ingotIron = new Item(9);
	public static final Item redstone = new Item(76);
	public static final Item dyePowder = new Item(95);
	public static final Item coal = new Item(7);

	/** Item id, under both names: item ids follow the 256 block ids. */
	public final int shiftedIndex;
	public final int bf;

	public int maxStackSize = 64, maxDamage;
	public String name = "item";

	protected Item(int i) {
		shiftedIndex = bf = 256 + i;
		itemsList[shiftedIndex] = this;
	}

	public Item setIconIndex(int index) {
		return this;
	}

	public Item setItemName(String name) {
		this.name = "item." + name;
		return this;
	}

	/** Used on a block face; true if it did something. */
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		return false;
	}
}
