// Stand-in for the game's container slot: one slot of an inventory, at a place on the screen.
package unnamed;

public class Slot {

	public final IInventory inventory;
	public final int index, xDisplayPosition, yDisplayPosition;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}
}
