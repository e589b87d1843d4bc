/*
 * Makes the blue teleporter block drop the blue teleporter item when broken, and keeps every other
 * behaviour of the parent block.
 */
package unnamed;

import java.util.Random;

public class BlockTF2TeleporterBlue extends BlockTF2Teleporter {

	public BlockTF2TeleporterBlue(int i) {
		super(i);
	}

	@Override
	public int idDropped(int i, Random random) {
		return mod_TF2Teleporter.teleporterItemBlue.shiftedIndex;
	}
}
