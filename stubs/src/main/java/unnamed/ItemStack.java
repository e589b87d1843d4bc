// Stand-in for the game's item stack under its readable name: an id, a count and a damage value.
package unnamed;

public class ItemStack {

	public int itemID;
	public int stackSize;
	public int itemDamage;

	public ItemStack(uu block, int count) {
		this(block.bn, count, 0);
	}

	public ItemStack(Item item, int count) {
		this(item.shiftedIndex, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this(item.shiftedIndex, count, damage);
	}

	public ItemStack(int id, int count, int damage) {
		itemID = id;
		stackSize = count;
		itemDamage = damage;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public Item getItem() {
		return Item.itemsList[itemID];
	}

	public String toString() {
		return stackSize + "x" + itemID + "@" + itemDamage;
	}
}
