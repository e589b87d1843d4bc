/*
 * Builds a plate block with no collision box that throws entities passing through it, using a
 * Portal_TileEntityAFP that holds the plate's type, its power settings, its dual coordinates and
 * sidePlaced. Any entity inside the block, except the four excluded kinds, goes to the tile
 * entity's launchEntity. Right-clicking with one of the two power tools calls changePower on the
 * server and reports the new value in chat. onRandomTick removes the block once the block at the
 * dual coordinates is no longer this block, or once the supporting block is gone. Breaking the
 * block drops one plate item, but only from the part whose isTop flag is false.
 */
package unnamed;

import java.util.Random;

public class Portal_BlockAFP extends BlockContainer
{
	protected Portal_BlockAFP(int i, int j)
	{
		super(i, j, Material.rock);
	}
	
	@Override
	public boolean isNormalCube()
    {
        return false;
    }
	
	@Override
    public AxisAlignedBB getSelectedBoundingBox(World world, int i, int j, int k)
    {
		// The block must have a Portal_TileEntityAFP here, or the cast or the field read throws.
		int type = ((Portal_TileEntityAFP)world.getBlockTileEntity(i, j, k)).type;
		float thickness = 0.1F;
		
		// The type picks the face that holds a 0.1-thick slab. 0–4 puts it at the top, 5–8 at the
		// bottom, 9 and 11 on the high and low x faces, 10 and 12 on the high and low z faces. For
		// example, type 7 gives (0,0,0)-(1,0.1,1). Any other value, such as 13, sets no bounds and
		// keeps whatever the last call left.
		if (type < 5)
        {
            setBlockBounds(0.0F, 1.0F - thickness, 0.0F, 1.0F, 1.0F, 1.0F);
        }
		else if (type > 4 && type < 9)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);
        }
		else if (type == 9)
        {
            setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
		else if (type == 10)
        {
            setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
        }
		else if (type == 11)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
        }
		else if (type == 12)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
        }
		// The bounds are fields on the single block instance, so they have to be set just before
		// super builds the box from them.
		return super.getSelectedBoundingBox(world, i, j, k);
    }
	
	@Override
    public AxisAlignedBB getCollisionBox(World world, int i, int j, int k)
    {
        // A null collision box lets entities move into the block, which is what makes
        // onEntityInside fire for the launch.
        return null;
    }
	
	@Override
    public boolean onPlayerActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
		Portal_TileEntityAFP tileentity = (Portal_TileEntityAFP)world.getBlockTileEntity(i, j, k);
		
		ItemStack itemstack = entityplayer.getHeldItem();
		if (itemstack != null && itemstack.getItem() instanceof ItemHorizontalPowerTool)
        {
			// changePower sits inside the message, so the power only changes on the server. Both
			// sides still return true, so the click counts as used.
			if (!world.isRemote)
			{
				entityplayer.addChatMessage("Aerial Faith Plate horizontal power is now set to " + tileentity.changePower(false));
			}
			return true;
        }
		else if (itemstack != null && itemstack.getItem() instanceof ItemVerticalPowerTool)
        {
			if (!world.isRemote)
			{
				entityplayer.addChatMessage("Aerial Faith Plate vertical power is now set to " + tileentity.changePower(true));
			}
			return true;
        }
        return false;
    }
	
	@Override
	public boolean canBeReplaced()
    {
        return false;
    }
	
	@Override
    public int getRenderType()
    {
        return mod_PortalGun.PortalRenderAFP;
    }
    
	@Override
	protected TileEntity createNewTileEntity()
    {
        return new Portal_TileEntityAFP();
    }
	
	@Override
	public int getBottomTexture(IBlockAccess iblockaccess, int i, int j, int k, int side)
    {
		return mod_PortalGun.PortalAFPBottom;
    }
	
	@Override
	public int getTextureForSide(int i, int j)
    {
        return mod_PortalGun.PortalAFPBottom;
    }
	
	@Override
	public void onEntityInside(World world, int i, int j, int k, Entity entity)
    {
		// Only entities outside these four classes are launched. Each call made while an entity is
		// inside passes it to launchEntity again.
		if (!(entity instanceof Portal_EntityAPG) && !(entity instanceof Portal_EntityPellet) && !(entity instanceof EntityBoat) && !(entity instanceof EntityMinecart))
        {
			Portal_TileEntityAFP tileentity = (Portal_TileEntityAFP)world.getBlockTileEntity(i, j, k);
			tileentity.launchEntity(entity);
        }
    }
	
	@Override
	public boolean hasSupportOnSide(World world, int i, int j, int k, int l)
	{
		// Water or lava at the block's own position means no support on any side.
		if (world.getBlockMaterial(i, j, k) == Material.lava || world.getBlockMaterial(i, j, k) == Material.water)
		{
			return false;
		}
        else
        {
            // Each side number l checks one neighbour: 0 above, 1 below, 2 at k+1, 3 at k-1, 4 at
            // i+1, 5 at i-1. That neighbour must be solid. Any l outside 0–5 gives false.
            return l == 0 && world.isSolidBlock(i, j + 1, k) || l == 1 && world.isSolidBlock(i, j - 1, k) || l == 2 && world.isSolidBlock(i, j, k + 1) || l == 3 && world.isSolidBlock(i, j, k - 1) || l == 4 && world.isSolidBlock(i + 1, j, k) || l == 5 && world.isSolidBlock(i - 1, j, k);
        }
    }
	
	public void spawnItemEntity(World world, int i, int j, int k, ItemStack itemstack)
    {
        if (!world.isRemote)
        {
            float f = 0.7F;
            // nextFloat()*0.7 + 0.15 lies between 0.15 and 0.85, so the item appears inside the
            // block and away from its edges.
            double d = world.rand.nextFloat() * f + (1.0F - f) * 0.5D;
            double d1 = world.rand.nextFloat() * f + (1.0F - f) * 0.5D;
            double d2 = world.rand.nextFloat() * f + (1.0F - f) * 0.5D;
            EntityItem entityitem = new EntityItem(world, i + d, j + d1, k + d2, itemstack);
            entityitem.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(entityitem);
        }
    }
	
	public void breakBlock(World world, int i, int j, int k)
    {
		Portal_TileEntityAFP tileentity = (Portal_TileEntityAFP)world.getBlockTileEntity(i, j, k);
		
		// Only the part that is not the top drops an item, so a plate made of two parts yields one
		// item. If the tile entity is already gone, nothing drops.
		if (tileentity != null && !tileentity.isTop)
        {
			spawnItemEntity(world, i, j, k, new ItemStack(mod_PortalGun.PortalAFPItem, 1));
        }
		super.breakBlock(world, i, j, k);
    }
	
	@Override
	public void onNeighborBlockChange(World world, int i, int j, int k, int l)
    {
		// The scheduled update has a delay of 1 tick.
		world.scheduleBlockUpdate(i, j, k, blockID, 1);
		super.onNeighborBlockChange(world, i, j, k, l);
    }
	
	@Override
	public void onRandomTick(World world, int i, int j, int k, Random random)
	{
		boolean flag = false;
		
		Portal_TileEntityAFP tileentity = (Portal_TileEntityAFP)world.getBlockTileEntity(i, j, k);
		
		// The block survives only when the block at the dual coordinates still has this block's ID
		// and the neighbour on sidePlaced still gives support. Otherwise it is set to 0.
		if (world.getBlockId(tileentity.dualCoordX, tileentity.dualCoordY, tileentity.dualCoordZ) == blockID && hasSupportOnSide(world, i, j, k, tileentity.sidePlaced))
        {
			flag = true;
        }
		
		if (!flag)
        {
            world.setBlockWithNotify(i, j, k, 0);
        }
	}
	
	@Override
	public int quantityDropped(Random random)
    {
        // Normal drops are zero, because breakBlock spawns the item itself.
        return 0;
    }
	
}
