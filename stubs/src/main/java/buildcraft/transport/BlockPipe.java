// Stand-in for buildcraft's pipe block (outside code): a block whose tile entity carries items.
package buildcraft.transport;

import unnamed.ln;
import unnamed.TileEntity;
import unnamed.rw;

public class BlockPipe extends rw {

	public BlockPipe(int id, ln material) {
		super(id, material);
	}

	protected TileEntity a_() {
		return new TilePipe();
	}
}
