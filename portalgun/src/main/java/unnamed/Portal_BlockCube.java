/*
 * Makes a cube block whose metadata selects what it is: 0 shows the weighted texture, 1 and 2 show
 * the companion texture. Right-clicking a weighted cube while holding the required item turns it
 * into metadata 1, uses up one item and shows hearts. Placing the cube or changing a neighbour
 * schedules an update 3 ticks later, and onRandomTick then runs tryToFall. tryToFall either spawns
 * a Portal_EntityFallingCube or moves the block straight down, with canFallBelow deciding which
 * blocks it can pass through.
 */
package unnamed;

import java.util.Random;

public class Portal_BlockCube extends Block
{
	
	/**
	 * Shared by every cube. When true, tryToFall skips the falling entity and moves the block down
	 * at once.
	 */
	public static boolean fallInstantly = false;
	private static final Random rand = new Random();
	
	public Portal_BlockCube(int i, int j)
	{
		super(i, j, Material.wood);
		setStepSound(Block.soundStoneFootstep);
		setUnlocalizedName("PortalCube");
		setHardness(0.0F);
	}
	
	/**
	 * Draws 11 heart particles through the client's effect renderer. Each spawns at x-0.5..x+1.5,
	 * y+0.5..y+1.5 and z-0.5..z+1.5, with Gaussian velocities of standard deviation 0.02.
	 */
	public void spawnHearts(int x, int y, int z)
    {
        for (int i = 0; i < 11; i++)
        {
            double d = rand.nextGaussian() * 0.02D;
            double d1 = rand.nextGaussian() * 0.02D;
            double d2 = rand.nextGaussian() * 0.02D;
            
            ModLoader.getMinecraftInstance().effectRenderer.spawnParticle("heart", x + 0.5D + rand.nextFloat() * 2.0F - 1D, y + 0.5D + rand.nextFloat(), z + 0.5D + rand.nextFloat() * 2.0F - 1D, d, d1, d2);
        }
    }
	
	/**
	 * Uses the same spread as the other overload, but goes through world.spawnParticle instead.
	 */
	public void spawnHearts(World world, int x, int y, int z) //Only spawns particles on the server side
    {
        if (!world.isRemote)
        {
            for (int i = 0; i < 11; i++)
            {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                
                world.spawnParticle("heart", x + 0.5D + rand.nextFloat() * 2.0F - 1D, y + 0.5D + rand.nextFloat(), z + 0.5D + rand.nextFloat() * 2.0F - 1D, d, d1, d2);
            }
        }
    }
	
	@Override
	public boolean onPlayerActivated(World world, int x, int y, int z, EntityPlayer player)
    {
		if (world.getBlockMetadata(x, y, z) == 0)
        {
			ItemStack itemstack = player.getHeldItem();
            
            // With no held item or the wrong item it returns false, and the cube stays weighted.
            if (itemstack == null || itemstack.getItem() == null || itemstack.getItem().shiftedIndex != Block.craftingIngredient.blockID)
            {
            	return false;
            }
			
			// Metadata 1 gives the companion texture from then on, and getDroppedMetadata keeps it
			// in drops.
			world.setBlockMetadataWithNotify(x, y, z, 1);
			world.markBlockNeedsUpdate(x, y, z);
			itemstack.stackSize--;
			
			player.triggerAchievement(mod_PortalGun.portal_getComp);
			spawnHearts(world, x, y, z);
			return true;
        }
		else if (world.getBlockMetadata(x, y, z) == 1)
        {
			// A companion cube only shows hearts. Any metadata other than 0 or 1 returns false.
			spawnHearts(world, x, y, z);
			return true;
        }
        else
        {
            return false;
        }
    }
	
	@Override
	public int getTextureForSide(int side, int current)
    {
		// Values above 2 are treated as 2, so metadata 5 still shows the companion texture. Any
		// value other than 1 or 2 that is left, such as a negative one, shows the weighted
		// texture.
		if (current > 2)
        {
            current = 2;
        }
		
		if (current == 1 || current == 2)
        {
			return mod_PortalGun.PortalCompanionCube;
        }
		else
        {
			return mod_PortalGun.PortalWeightedCube; //0 - weighted; 1 and 2 - companion
        }
    }
    
	@Override
	protected int getDroppedMetadata(int metadata)
    {
		// Drops keep the metadata, so a companion cube drops as a companion cube.
		return metadata;
    }
	
	public void onBlockAdded(World world, int i, int j, int k)
    {
		world.scheduleBlockUpdate(i, j, k, blockID, getTickDelay());
    }
	
	@Override
	public void onNeighborBlockChange(World world, int i, int j, int k, int l)
    {
		world.scheduleBlockUpdate(i, j, k, blockID, getTickDelay());
    }
	
	public void checkPortalCraft(World world, int i, int j, int k, int metadata)
    {
		if (metadata == 2)
		{
			// The achievement fires only for metadata 2 while worldOverride is 2. The
			// setPrivateValue call writes field index 3 of that Achievement, and any failure there
			// is ignored.
			if (mod_PortalGun.worldOverride == 2)
			{
				ModLoader.getMinecraftInstance().statFileWriter.triggerAchievement(mod_PortalGun.portal_portalCraft);
				try
				{
					ModLoader.setPrivateValue(Achievement.class, mod_PortalGun.portal_portalCraft, 3, "Completed PortalCraft by Sample_Builder");
				}
				catch (Throwable e) { }
			}
		}
    }
	
	@Override
	public void onRandomTick(World world, int i, int j, int k, Random random)
    {
		tryToFall(world, i, j, k);
    }
	
	private void tryToFall(World world, int i, int j, int k)
    {
        // The block below has to be passable, as canFallBelow defines it.
        if (canFallBelow(world, i, j - 1, k) && j >= 0)
        {
            byte byte0 = 32;

            // A falling entity is spawned only when every chunk within 32 blocks on each axis
            // exists. Otherwise the block moves down at once.
            if (!fallInstantly && world.checkChunksExist(i - byte0, j - byte0, k - byte0, i + byte0, j + byte0, k + byte0))
            {
                world.spawnEntityInWorld(new Portal_EntityFallingCube(world, i, j, k, blockID));
            }
            else
            {
                // The block is removed, and j then drops while the block below is passable.
                // Example: a cube at y=10 with air from 9 to 5 and stone at 4 stops at j=5 and is
                // placed there. If j reaches 0, no block is placed, so the cube is gone.
                world.setBlockWithNotify(i, j, k, 0);

                while (canFallBelow(world, i, j - 1, k) && j > 0)
                {
                    j--;
                }

                if (j > 0)
                {
                    world.setBlockWithNotify(i, j, k, blockID);
                }
            }
        }
    }

	@Override
	public int getTickDelay()
    {
        return 3;
    }
	
	public void dropCubeItems(World world, int i, int j, int k, int metadata, float f)
    {
        if (!world.isRemote)
        {
            // Each of quantityDropped items is kept with chance f. Only positive IDs from
            // idDropped spawn. Each one appears at 0.15–0.85 inside the block with the metadata
            // from getDroppedMetadata.
            int i1 = quantityDropped(world.rand);

            for (int j1 = 0; j1 < i1; j1++)
            {
                if (world.rand.nextFloat() <= f)
                {
                    int k1 = idDropped(metadata, world.rand);

                    if (k1 > 0)
                    {
                        float f1 = 0.7F;
                        double d = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
                        double d1 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
                        double d2 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
                        EntityItem entityitem = new EntityItem(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(k1, 1, getDroppedMetadata(metadata)));
                        entityitem.delayBeforeCanPickup = 10;
                        entityitem.age = -6000; //Delays despawning
                        world.spawnEntityInWorld(entityitem);
                    }
                }
            }
        }
    }
	
	public static boolean canFallBelow(World world, int i, int j, int k)
    {
        int l = world.getBlockId(i, j, k);

        // ID 0 has no block, so the cube can fall into it.
        if (l == 0)
        {
            return true;
        }

        if (l == Block.fire.blockID)
        {
            return true;
        }
        
        if (l == mod_PortalGun.portalblockID)
        {
        	return true;
        }
        
        if (l == mod_PortalGun.portalgridID)
        {
        	return true;
        }

        // Any other ID must have an entry in blocksList. Water and lava count as passable, so
        // cubes sink through liquids.
        Material material = Block.blocksList[l].blockMaterial;
        return material == Material.water || material == Material.lava;
    }
	
}
