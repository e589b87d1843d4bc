// Stand-in for the game's item stack (obfuscated name); it extends the readable ItemStack.
package unnamed;

public class iz extends ItemStack {

	public iz(uu block, int count, int damage) {
		super(block.bn, count, damage);
	}

	public iz(Item item, int count, int damage) {
		super(item.shiftedIndex, count, damage);
	}

	public iz(int id, int count, int damage) {
		super(id, count, damage);
	}

	/** The stack's item. */
	public gm a() {
		return (gm) Item.itemsList[itemID];
	}
}
