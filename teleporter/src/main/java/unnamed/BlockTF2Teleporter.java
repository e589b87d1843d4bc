/*
 * A quarter-height iron block that opens a teleporter GUI on right-click and teleports a
 * server-side player who keeps walking on it. The counters live on the block's tile entity:
 * walking calls raise standOnCount and zero reset, while random ticks raise reset and, past 10,
 * clear standOnCount and set playerMoved. Removing the block tells the tile entity to drop its old
 * frequency.
 */
package unnamed;

import java.util.Random;

public class BlockTF2Teleporter extends Block {

	public static boolean red = false;
	
	public static boolean standOn = false;
	
	public BlockTF2Teleporter(int i) {
		super(i, Material.iron);
        // Full width and depth but only 0.25 high, so entities stand on a low slab.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
        // Random ticking is the only thing that drives updateTick, so without it the stand count
        // would never be cleared.
        setTickRandomly(true);
	}
	
	@Override
    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        if (tileentity instanceof TileEntityTF2Teleporter) {
        	ModLoader.OpenGUI(entityplayer, new GuiTF2Teleporter(new ContainerTF2Teleporter(entityplayer.inventory, (TileEntityTF2Teleporter)tileentity), (TileEntityTF2Teleporter)tileentity));
        }
        // True is returned even when no teleporter tile entity is found, so the click is still
        // treated as handled.
        return true;
    }
	
	@Override
    public void onEntityWalking(World world, int i, int j, int k, Entity entity) {
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);
		if (entity instanceof EntityPlayerMP && tileentity instanceof TileEntityTF2Teleporter) {
			TileEntityTF2Teleporter teleporter = (TileEntityTF2Teleporter) tileentity;
			teleporter.standOnCount++;
			// Zeroing reset on every walking call keeps updateTick from clearing the count while a
			// player is still moving on the block.
			teleporter.reset = 0;
			// Teleports only once more than 32 walking calls have come in since the count was last
			// cleared. The 33rd call fires, and so does every call after it.
			if (teleporter.standOnCount > 32 && teleporter.playerMoved) {
				teleporter.teleportEntity(world, i, j, k, entity);
			}
		}
    }
	
	public void onBlockRemoval(World world, int i, int j, int k)
    {
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        if (tileentity instanceof TileEntityTF2Teleporter) {
        	((TileEntityTF2Teleporter) tileentity).removeOldFrequency();
        }

        super.onBlockRemoval(world, i, j, k);
    }
	
	public void updateTick(World world, int i, int j, int k, Random random)
    {
        // Runs only on random ticks. Once more than 10 of them arrive with no walking call in
        // between, the stand count is cleared.
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        if (tileentity instanceof TileEntityTF2Teleporter) {
        	TileEntityTF2Teleporter teleporter = (TileEntityTF2Teleporter) tileentity;
        	teleporter.reset++;
        	if (teleporter.reset > 10) {
        		teleporter.standOnCount = 0;
        		teleporter.playerMoved = true;
        	}
        }
    }
	
	@Override
    protected TileEntity createNewTileEntity() {
        return new TileEntityTF2Teleporter();
    }
    
    public boolean isOpaqueCube()
    {
        return false;
    }
    
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    @Override
    public int getRenderType() {
        return -1;
    }
}
