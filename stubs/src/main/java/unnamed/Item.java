// Stand-in for the game's item under its readable name.
package unnamed;

public class Item {

	public static final Item aA = new Item(75);

	/** Item id: item ids follow the 256 block ids. */
	public final int shiftedIndex;

	protected Item(int i) {
		shiftedIndex = 256 + i;
	}
}
