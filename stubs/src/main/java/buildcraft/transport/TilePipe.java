// Stand-in for buildcraft's pipe tile entity (outside code): items put in travel through the pipe for
// some ticks, then pass on to the pipe they head for, or leave.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.fd;

public class TilePipe extends TileEntity {

	/** Ticks an item takes to cross a pipe. */
	static final int TRAVEL_TICKS = 10;

	/** Items in transit: the stack, the side it leaves through, the ticks left. */
	private final List<Object[]> items = new ArrayList<Object[]>();

	/** Puts an item in, heading out through the given side. */
	public void addItem(ItemStack stack, int side) {
		items.add(new Object[] { stack, side, TRAVEL_TICKS });
	}

	public int getNumberOfItems() {
		return items.size();
	}

	public void n_() {
		for (Object[] item : new ArrayList<Object[]>(items)) {
			item[2] = (Integer) item[2] - 1;
			if ((Integer) item[2] <= 0) {
				items.remove(item);
				int side = (Integer) item[1];
				int[] step = fd.SIDES[side];
				Object next = d.b(e + step[0], f + step[1], g + step[2]);
				if (next instanceof TilePipe) {
					((TilePipe) next).addItem((ItemStack) item[0], side);
				}
			}
		}
	}
}
