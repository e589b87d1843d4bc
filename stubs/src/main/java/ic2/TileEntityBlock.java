// Stand-in for ic2's machine tile entity (outside code).
package ic2;

import unnamed.TileEntity;

public class TileEntityBlock extends TileEntity {
}
