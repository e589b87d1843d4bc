// Stand-in for the game's item under its readable name; gm, the obfuscated name, extends it.
package unnamed;

public class Item {

	/** Every item, by id; a block's item has the block's id. */
	public static final Item[] itemsList = new Item[32000];

	public static final Item aA = new Item(75);

	/** Item id, under both names: item ids follow the 256 block ids. */
	public final int shiftedIndex;
	public final int bf;

	protected Item(int i) {
		shiftedIndex = bf = 256 + i;
		itemsList[shiftedIndex] = this;
	}
}
