// Stand-in for the game's item stack (obfuscated name); it extends the readable ItemStack.
package unnamed;

public class iz extends ItemStack {

	/** Stack size and item id under their obfuscated names, set with the readable ones. */
	public int a, c;

	public iz(uu block, int count, int damage) {
		this(block.bn, count, damage);
	}

	public iz(Item item, int count) {
		this(item, count, 0);
	}

	public iz(Item item, int count, int damage) {
		this(item.shiftedIndex, count, damage);
	}

	public iz(int id, int count, int damage) {
		super(id, count, damage);
		a = count;
		c = id;
	}

	/** The stack's item. */
	public gm a() {
		return (gm) Item.itemsList[itemID];
	}

	/** Maximum damage. */
	public int j() {
		return getItem().maxDamage;
	}

	/** Wears the item by an amount; worn past its maximum, the stack loses one. */
	public void a(int amount, sn user) {
		itemDamage += amount;
		if (itemDamage > j()) {
			a = --stackSize;
			itemDamage = 0;
		}
	}

	/** Damage value. */
	public int i() {
		return itemDamage;
	}
}
