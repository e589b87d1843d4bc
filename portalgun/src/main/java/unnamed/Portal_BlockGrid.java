/*
 * Makes a grid block that entities can pass through and that reacts to what enters it, according
 * to mod_PortalGun.gridMode. All of that happens only while gridMode is below 4. Portal guns,
 * whether carried by a player or lying on the ground, close matching Portal_TileEntityPortal
 * blocks among the world's loaded tile entities, together with their pairs. Other items, dropped
 * items, living entities, falling cubes and radios are removed, depending on gridMode. When placed
 * on solid ground, a grid grows into a column of up to three blocks that share one metadata. Each
 * block removes itself when it no longer stands on a solid block or another grid.
 */
package unnamed;

import java.util.Random;

public class Portal_BlockGrid extends Block
{
	protected Portal_BlockGrid(int i, int j)
    {
        super(i, j, Material.iron);
    }
    
	@Override
    public AxisAlignedBB getCollisionBox(World world, int i, int j, int k)
    {
        // With no collision box, entities enter the block, and onEntityInside runs for them.
        return null;
    }
	
	@Override
    public int getRenderBlockPass()
    {
        // The block is drawn in render pass 1 instead of pass 0.
        return 1;
    }
	
	public void setGridBounds(IBlockAccess iblockaccess, int i, int j, int k)
    {
		// The bounds start out empty, so the selection shape has no size unless gridBox is 1. With
		// gridBox 1, metadata 0 gives a 0.1-thick sheet from x 0.45 to 0.55, and metadata 1 gives
		// the same sheet across z. Any other metadata keeps the empty box.
		setBlockBounds(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        
		if (mod_PortalGun.gridBox == 1)
        {
			int metadata = iblockaccess.getBlockMetadata(i, j, k);
			
	        if (metadata == 0)
			{
	            setBlockBounds(0.45F, 0.0F, 0.0F, 0.55F, 1.0F, 1.0F);
			}
	        else if (metadata == 1)
			{
	            setBlockBounds(0.0F, 0.0F, 0.45F, 1.0F, 1.0F, 0.55F);
			}
        }
    }
	
	@Override
	public boolean isNormalCube()
    {
        return false;
    }
	
	@Override
	public boolean canBeReplaced()
    {
        return false;
    }
	
	@Override
	public int quantityDropped(Random random)
    {
        // Breaking a grid never drops anything.
        return 0;
    }
	
	@Override
	public int getRenderType()
    {
		return mod_PortalGun.PortalRenderGrid;
    }
	
	@Override
	public void onEntityInside(World world, int i, int j, int k, Entity entity)
    {
		// When gridMode is 4 or higher, nothing entering the grid is affected at all.
		if (mod_PortalGun.gridMode < 4)
	    {
		    if (entity instanceof EntityPlayer)
		    {
		        EntityPlayer entityplayer = (EntityPlayer)entity;
		        // Set when a held gun closed portals or when an item was deleted. After the scan
		        // it adds the stat and, in the clearing modes, grants the achievement.
		        boolean reequip = false;
                
		        // Every main inventory slot is checked, not only the held one, so a gun anywhere
		        // in the inventory closes its portals.
		        for (int l = 0; l < entityplayer.inventory.mainInventory.length; l++)
                {
                    ItemStack itemstack = entityplayer.inventory.mainInventory[l];
                    
                    if (itemstack != null)
			        {
                        if (itemstack.itemID == mod_PortalGun.PortalGunBlue.shiftedIndex || itemstack.itemID == mod_PortalGun.PortalGunOrange.shiftedIndex)
			            {
				            boolean flag = false;

                            // Any damage value other than 1 selects portals by owner string: 0
                            // matches "def", 2 "coopA", 3 "coopB" and 4 "self", whatever their
                            // colour. A value such as 5 matches nothing. This runs only on the
                            // server.
                            if (itemstack.getItemDamage() != 1 && !world.isRemote)
                            {
                                for (int i1 = 0; i1 < world.loadedTileEntityList.size(); i1++)
					            {
                                    TileEntity tileentity = (TileEntity)world.loadedTileEntityList.get(i1);
						            
                                    if (tileentity instanceof Portal_TileEntityPortal)
                                    {
                                        Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
						                
                                        if (itemstack.getItemDamage() == 0 && tileentityportal.owner.equals("def") || itemstack.getItemDamage() == 2 && tileentityportal.owner.equals("coopA") || itemstack.getItemDamage() == 3 && tileentityportal.owner.equals("coopB") || itemstack.getItemDamage() == 4 && tileentityportal.owner.equals("self"))
                                        {
						                    world.playSoundEffect((double)((float)tileentityportal.xCoord + 0.5F), (double)((float)tileentityportal.yCoord + 0.5F), (double)((float)tileentityportal.zCoord + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
						                    // Removing the block at the portal's position closes
						                    // it. If pairSpawned, the block at the pair
						                    // coordinates is removed too, and each removal plays
						                    // the close sound.
						                    world.setBlockWithNotify(tileentityportal.xCoord, tileentityportal.yCoord, tileentityportal.zCoord, 0);
						                    flag = true;
						                    
						                    if (tileentityportal.pairSpawned)
						                    {
						                        world.playSoundEffect((double)((float)tileentityportal.pairCoordX + 0.5F), (double)((float)tileentityportal.pairCoordY + 0.5F), (double)((float)tileentityportal.pairCoordZ + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
	                                    	world.setBlockWithNotify(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
						                    }
                                        }
                                    }
					            }
                            }
                            else if (itemstack.getItemDamage() == 1 && !world.isRemote)
                            {
                                // Damage 1 only touches portals owned by "def" whose colour
                                // matches the gun: the blue gun needs colour 1 and the orange gun
                                // colour 2. For example, a blue damage-1 gun skips a colour 2
                                // "def" portal, because its first clause is false.
                                for (int i1 = 0; i1 < world.loadedTileEntityList.size(); i1++)
                                {
                                    TileEntity tileentity = (TileEntity)world.loadedTileEntityList.get(i1);

                                    if (tileentity instanceof Portal_TileEntityPortal)
                                    {
                                        Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
                                        
                                        if ((itemstack.itemID != mod_PortalGun.PortalGunBlue.shiftedIndex || tileentityportal.colour == 1) && (itemstack.itemID != mod_PortalGun.PortalGunOrange.shiftedIndex || tileentityportal.colour == 2) && tileentityportal.owner.equals("def"))
                                        {
                                            world.playSoundEffect((double)((float)tileentityportal.xCoord + 0.5F), (double)((float)tileentityportal.yCoord + 0.5F), (double)((float)tileentityportal.zCoord + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
                                            world.setBlockWithNotify(tileentityportal.xCoord, tileentityportal.yCoord, tileentityportal.zCoord, 0);
                                            flag = true;
                                            
                                            if (tileentityportal.pairSpawned)
                                            {
                                                world.playSoundEffect((double)((float)tileentityportal.pairCoordX + 0.5F), (double)((float)tileentityportal.pairCoordY + 0.5F), (double)((float)tileentityportal.pairCoordZ + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
                                                world.setBlockWithNotify(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
                                            }
                                        }
                                    }
                                }
                            }

					        // The identity check means only the stack currently held plays the
					        // power-up sound and sets reequip. A gun in another slot closes
					        // portals without either.
					        if (flag && entityplayer.inventory.getCurrentItem() == itemstack)
						    {
					            world.playSoundAtEntity(entityplayer, "portalgun.portalgun_powerup", 1.0F, 1.0F);
					            reequip = true;
					        }
				        }
				        else if (itemstack.itemID == mod_PortalGun.PortalHeelSpring.shiftedIndex || itemstack.itemID == mod_PortalGun.KneeReplacement.shiftedIndex || itemstack.itemID == mod_PortalGun.PortalFizzlerItem.shiftedIndex)
					    {
				           
				        }
				        else
				        {
				            // Heel springs, knee replacements and fizzler items were passed over
				            // above. Every other item is deleted from its slot when gridMode is 2
				            // or 4, and only on the server.
				            if ((mod_PortalGun.gridMode == 2 || mod_PortalGun.gridMode == 4) && !world.isRemote)
				            {
					    	    entityplayer.inventory.mainInventory[l] = null;
					            reequip = true;
					        }
					    }
			        }
		        }
                
		        // The stat goes up by 1 on each call in which reequip was set, so staying inside
		        // can count it more than once.
		        if (reequip)
				{
					entityplayer.addStat(mod_PortalGun.portal_timesMEG, 1);
					
					if (mod_PortalGun.gridMode == 2 || mod_PortalGun.gridMode == 4)
					{
						entityplayer.triggerAchievement(mod_PortalGun.portal_clearInventory);
					}
				}
	        }
		    else if (entity instanceof EntityItem)
		    {
		        EntityItem entityitem = (EntityItem)entity;
		        
		        // A dropped portal gun uses the same owner and colour matching as a carried one.
		        // The power-up sound plays at the item whenever something closed, with no
		        // held-item check.
		        if (entityitem.item.itemID == mod_PortalGun.PortalGunBlue.shiftedIndex || entityitem.item.itemID == mod_PortalGun.PortalGunOrange.shiftedIndex)
		        {
			        boolean flag = false;

			        // Damage values map to owners as in the player case: 0 "def", 2 "coopA", 3
			        // "coopB", 4 "self".
			        if (entityitem.item.getItemDamage() != 1 && !world.isRemote)
			        {
				        for (int i1 = 0; i1 < world.loadedTileEntityList.size(); i1++)
				        {
					        TileEntity tileentity = (TileEntity)world.loadedTileEntityList.get(i1);
					        
                            if (tileentity instanceof Portal_TileEntityPortal)
                            {
					            Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
					            
                                if (entityitem.item.getItemDamage() == 0 && tileentityportal.owner.equals("def") || entityitem.item.getItemDamage() == 2 && tileentityportal.owner.equals("coopA") || entityitem.item.getItemDamage() == 3 && tileentityportal.owner.equals("coopB") || entityitem.item.getItemDamage() == 4 && tileentityportal.owner.equals("self"))
                                {
					                world.playSoundEffect((double)((float)tileentityportal.xCoord + 0.5F), (double)((float)tileentityportal.yCoord + 0.5F), (double)((float)tileentityportal.zCoord + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
					                world.setBlockWithNotify(tileentityportal.xCoord, tileentityportal.yCoord, tileentityportal.zCoord, 0);
					                flag = true;
					                
					                if (tileentityportal.pairSpawned)
					                {
					                    world.playSoundEffect((double)((float)tileentityportal.pairCoordX + 0.5F), (double)((float)tileentityportal.pairCoordY + 0.5F), (double)((float)tileentityportal.pairCoordZ + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
                                		world.setBlockWithNotify(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
					                }
                                }
                            }
				        }
			        }
			        else if (entityitem.item.getItemDamage() == 1 && !world.isRemote)
			        {
			            // As for a carried gun, damage 1 closes only "def" portals of the gun's
			            // own colour.
			            for (int i1 = 0; i1 < world.loadedTileEntityList.size(); i1++)
                        {
                            TileEntity tileentity = (TileEntity)world.loadedTileEntityList.get(i1);

                            if (tileentity instanceof Portal_TileEntityPortal)
                            {
                                Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
                                
                                if ((entityitem.item.itemID != mod_PortalGun.PortalGunBlue.shiftedIndex || tileentityportal.colour == 1) && (entityitem.item.itemID != mod_PortalGun.PortalGunOrange.shiftedIndex || tileentityportal.colour == 2) && tileentityportal.owner.equals("def"))
                                {
                                    world.playSoundEffect((double)((float)tileentityportal.xCoord + 0.5F), (double)((float)tileentityportal.yCoord + 0.5F), (double)((float)tileentityportal.zCoord + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
                                    world.setBlockWithNotify(tileentityportal.xCoord, tileentityportal.yCoord, tileentityportal.zCoord, 0);
                                    flag = true;
                                    
                                    if (tileentityportal.pairSpawned)
                                    {
                                        world.playSoundEffect((double)((float)tileentityportal.pairCoordX + 0.5F), (double)((float)tileentityportal.pairCoordY + 0.5F), (double)((float)tileentityportal.pairCoordZ + 0.5F), "portalgun.portal_close", 1.0F, 1.0F);
                                        world.setBlockWithNotify(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
                                    }
                                }
                            }
                        }
			        }

			        if (flag)
				    {
				        world.playSoundAtEntity(entityitem, "portalgun.portalgun_powerup", 1.0F, 1.0F);
				    }
		        }
		        else if (entityitem.item.itemID == mod_PortalGun.PortalHeelSpring.shiftedIndex || entityitem.item.itemID == mod_PortalGun.KneeReplacement.shiftedIndex || entityitem.item.itemID == mod_PortalGun.PortalFizzlerItem.shiftedIndex)
			    {
				
			    }
		        else if (mod_PortalGun.gridMode > 1)
		        {
		            // Any other dropped item, apart from the three kept kinds, is destroyed when
		            // gridMode is above 1.
		            entityitem.setDead();

		            for (int n = 0; n < 3; n++)
				    {
					    float f6 = 0.25F;
					    // Each of the 3 particles appears a quarter of the item's motion behind
					    // its position and moves with the item's motion.
					    world.spawnParticle("explode", entityitem.posX - entityitem.motionX * f6, entityitem.posY - entityitem.motionY * f6, entityitem.posZ - entityitem.motionZ * f6, entityitem.motionX, entityitem.motionY, entityitem.motionZ);
				    }
		        }
		    }
		    else if (entity instanceof EntityLiving && !(entity instanceof Portal_EntityRadio))
		    {
		        // Living entities other than radios are killed only when gridMode is 2 or 3.
		        if (mod_PortalGun.gridMode > 1 && mod_PortalGun.gridMode < 4)
		        {
		            if (entity instanceof EntityPlayer) return;
		            
		            boolean kill = true;
		            EntityLiving entityliving = (EntityLiving)entity;
		            
		            // A sitting tameable, a turret or a Portal_EntityAPG is spared. The turret is
		            // still flagged as described.
		            if (entityliving instanceof EntityTameable && ((EntityTameable)entityliving).isSitting())
		            {
		                kill = false;
		            }
		            
                    if (entityliving instanceof Portal_EntityTurret)
                    {
                        kill = false;
                        
                        ((Portal_EntityTurret)entityliving).inFizzler = true; //Mark the turret as inside the grid
                    }
		            
                    if (entityliving instanceof Portal_EntityAPG)
                    {
                        kill = false;
                    }
                    
		            if (kill)
		            {
		        	    if (entityliving instanceof EntityMob)
		        	    {
		        	        // Stats go through the client's statFileWriter. Mob kills count toward
		        	        // portal_megMKills, and creepers also trigger their achievement.
		        	        // Animal kills count toward portal_megAKills. Other living entities
		        	        // count toward nothing.
		        	        ModLoader.getMinecraftInstance().statFileWriter.addStat(mod_PortalGun.portal_megMKills, 1);
		        	        if (entityliving instanceof EntityCreeper)
		        	        {
		        	            ModLoader.getMinecraftInstance().statFileWriter.triggerAchievement(mod_PortalGun.portal_creeperMEG);
		        	        }
		        	    }
		        	    else if (entityliving instanceof EntityAnimal)
                        {
                            ModLoader.getMinecraftInstance().statFileWriter.addStat(mod_PortalGun.portal_megAKills, 1);
                        }
		        	    
		        	    // After its living sound, the entity takes 20 damage from a null source.
		        	    // onDeath and setDead then follow, so it is removed even if the damage
		        	    // alone did not kill it.
		        	    world.playSoundAtEntity(entityliving, entityliving.getLivingSound(), 1.0F, 1.0F);
			            entityliving.hurtTime = 1;
			            entityliving.attackEntityFrom((Entity)null, 20);
			            entityliving.onDeath();
			            entityliving.setDead();
		            }
		        }
		    }
		    else if (entity instanceof Portal_EntityFallingCube)
		    {
		        // Falling cubes are removed when gridMode is above 1, leaving 5 explosion
		        // particles placed as for dropped items.
		        if (mod_PortalGun.gridMode > 1)
				{
					entity.setDead();

	                for (int n = 0; n < 5; n++)
					{
						float f6 = 0.25F;
						world.spawnParticle("explode", entity.posX - entity.motionX * f6, entity.posY - entity.motionY * f6, entity.posZ - entity.motionZ * f6, entity.motionX, entity.motionY, entity.motionZ);
					}
				}
		    }
		    else if (entity instanceof Portal_EntityRadio)
		    {
		        if (mod_PortalGun.gridMode > 1)
		        {
		            // A radio fizzles at half volume and is removed with 5 particles. Its
		            // achievement then fires, and field index 3 is rewritten through
		            // setPrivateValue, with any failure ignored.
		            world.playSoundAtEntity(entity, "portalgun.dinosaur_fizzle", 0.5F, 1.0F);
		            entity.setDead();
		            
		            for (int n = 0; n < 5; n++)
                    {
                        float f6 = 0.25F;
                        world.spawnParticle("explode", entity.posX - entity.motionX * f6, entity.posY - entity.motionY * f6, entity.posZ - entity.motionZ * f6, entity.motionX, entity.motionY, entity.motionZ);
                    }
		            
		            ModLoader.getMinecraftInstance().statFileWriter.triggerAchievement(mod_PortalGun.portal_fizzleRadio);
			        try
           		    { 
			            	ModLoader.setPrivateValue (Achievement.class, mod_PortalGun.portal_fizzleRadio, 3, "Emancipated a radio");
           		    }
			        catch (Throwable e) { }
		        }
		    }
	    }
    }
	
	/**
	 * A grid can stay on a solid block or on another grid, the same test onNeighborBlockChange
	 * uses.
	 */
	public boolean canGridStay(World world, int i, int j, int k)
	{
	    if (world.isSolidBlock(i, j - 1, k))
	    {
	        return true;
	    }
	    else
	    {
	        return world.getBlockId(i, j - 1, k) == mod_PortalGun.portalgridID;
	    }
	}
	
	public void onBlockAdded(World world, int i, int j, int k)
	{
	    // Example: a grid placed at y=64 on stone, with air at 65 and 66, fills both with grid
	    // blocks and gives them its metadata. If 66 is occupied, only 65 is filled.
	    if (world.isSolidBlock(i, j - 1, k) && world.getBlockId(i, j + 1, k) == 0) //Only grows into empty space
	    {
	        world.setBlockWithNotify(i, j + 1, k, mod_PortalGun.portalgridID);
	        world.setBlockMetadataWithNotify(i, j + 1, k, world.getBlockMetadata(i, j, k));
	        
	        if (world.getBlockId(i, j + 2, k) == 0)
	        {
	            world.setBlockWithNotify(i, j + 2, k, mod_PortalGun.portalgridID);
	            world.setBlockMetadataWithNotify(i, j + 2, k, world.getBlockMetadata(i, j, k));
	        }
	    }
	    
	    if (world.getBlockId(i, j - 1, k) == mod_PortalGun.portalgridID) //Take metadata from the grid below
	    {
	        // A grid stacked on another grid copies the lower block's metadata, so the whole
	        // column faces one way.
	        world.setBlockMetadataWithNotify(i, j, k, world.getBlockMetadata(i, j - 1, k));
	    }
	}
	
	public void breakBlock(World world, int i, int j, int k)
	{
	    // The block above is removed only when this block sits on solid ground and a grid is
	    // above. Grids higher up then lose their support and go away through
	    // onNeighborBlockChange.
	    if (world.isSolidBlock(i, j - 1, k) && world.getBlockId(i, j + 1, k) == mod_PortalGun.portalgridID)
	    {
	        world.setBlockWithNotify(i, j + 1, k, 0);
	    }
	}
	
	@Override
	public void onNeighborBlockChange(World world, int i, int j, int k, int l)
    {
	    world.getBlockMetadata(i, j, k);
	    
        boolean flag = false;
        
        // The grid is supported when the block below is solid or is another grid.
        if (world.isSolidBlock(i, j - 1, k) || world.getBlockId(i, j - 1, k) == mod_PortalGun.portalgridID)
        {
            flag = true;
        }
        
        // When the block above has ID 12 or 13, that block is replaced by an EntityFallingSand
        // with the same ID, centred in the space above. This grid is then removed as well.
        if (world.getBlockId(i, j + 1, k) == 12 || world.getBlockId(i, j + 1, k) == 13)
		{
			int id = world.getBlockId(i, j + 1, k);
			world.setBlockWithNotify(i, j + 1, k, 0);
			world.spawnEntityInWorld(new EntityFallingSand(world, (float)i + 0.5F, (float)j + 1.0F + 0.5F, (float)k + 0.5F, id));
			flag = false;
		}
        
        if (!flag)
        {
            // A grid without support, or one that has just released a block above it, becomes ID
            // 0.
            world.setBlockWithNotify(i, j, k, 0);
        }
        
	    super.onNeighborBlockChange(world, i, j, k, l);
    }
	
}
