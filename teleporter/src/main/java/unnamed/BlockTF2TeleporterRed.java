/*
 * Makes the red teleporter block drop the red item and mark its tile entity as red once placed;
 * every other behaviour comes from the parent block.
 */
package unnamed;

import java.util.Random;

public class BlockTF2TeleporterRed extends BlockTF2Teleporter {
	
    public BlockTF2TeleporterRed(int i) {
        super(i);
    }
    
    @Override
	public int idDropped(int i, Random random) {
		return mod_TF2Teleporter.teleporterItemRed.shiftedIndex;
	}
    
    @Override
    public void onBlockAdded(World world, int i, int j, int k)
    {
    	// The parent's onBlockAdded runs first, and only afterwards is the tile entity at the same
    	// coordinates looked up and flagged. The instanceof test skips the flag when no teleporter
    	// tile entity is there, including when the lookup returns null.
    	super.onBlockAdded(world, i, j, k);
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        if (tileentity instanceof TileEntityTF2Teleporter) {
        	((TileEntityTF2Teleporter) tileentity).setRed(true);
        }
    }
}
