package evnetor;

import buildcraft.transport.BlockPipe;

import forge.ITextureProvider;

import unnamed.World;
import unnamed.Material;
import unnamed.IBlockAccess;
import unnamed.TileEntity;

/**
 * Pipe block that gives redstone power while its tile entity reports items passing through it.
 */
public class BlockRedstonePipe extends BlockPipe implements
ITextureProvider{

    public BlockRedstonePipe(int i) {
        super(i, Material.e);
        bm = 0;
    }

    public int a(int i, int j) {
        return j;
    }

    @Override
    public void e(World world, int i, int j, int k, int l)
    {
        super.e(world, i, j, k, l);
        world.e(i, j, k, 0);
    }

    /**
     * Creates the tile entity for this block.
     */
    protected TileEntity a_()
    {
        return new TileRedstonePipe();
    }

    /**
     * Powered in every direction while the block metadata is non-zero.
     */
    public boolean c(IBlockAccess iblockaccess, int i, int j, int k, int l) {
    	// Metadata comes from TileRedstonePipe: 1 while items pass, 0 once the pipe is empty.
    	return iblockaccess.e(i,j,k) > 0;
    }

    /**
     * This block can provide redstone power.
     */
    public boolean f() {
        return true;
    }

    public String getTextureFile()
    {
        return "/evnetor/redpipe.png";
    }

}
