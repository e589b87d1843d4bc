/*
 * Runs one block of a portal: setupType turns a raw side number into a type code, records owner,
 * colour and, for two-block portals, the companion block's position, and registers base blocks in
 * mod_PortalGun.portalInfo under keys built by getMapString. findPair links this base block two
 * ways with a base portal of the same owner and the other colour, closing surplus portals as it
 * goes. n_ gathers entities inside the box from getBBAccordingToType and hands each to
 * portalEntity. If isSuitable accepts an entity, portalEntity moves it to the linked block with
 * setPosition and remaps aP, aR, aQ and aS by start and destination type codes. The static
 * Portal_BlockPortal.JustUsedPortal flag keeps any other block from acting during a move, and b
 * and a save and restore the fields, with a re-registering base blocks.
 */
package unnamed;

import java.util.List;

/**
  * This is the TileEntity Extension for the <code>Portal_BlockPortal</code> class. It does most
  * of the actual work, although since it is a TileEntity subclass it provides information about the
  * block it is representing such as the distance to its exit portal and facing, as well as containing
  * the logic used for teleportation.
  * 
  * @see unnamed.Portal_BlockPortal
  */
public class Portal_TileEntityPortal extends TileEntity
{
  // General fields
  public int pairCoordX = 0;
  /**
   * With pairCoordX above, the e, f, g of the linked exit block. findPair writes them on both
   * blocks, and portalEntity reads them from the base block to look up the exit tile.
   */
  public int pairCoordY = 0;
  public int pairCoordZ = 0;
  /**
   * Position of the other block of a two-block portal, one step away along the axis its type code
   * gives. Set only when setupType receives isDualPor, and used to close both blocks together.
   */
  public int dualCoordX = 0;
  public int dualCoordY = 0;
  public int dualCoordZ = 0;
  /**
   * Written with the tag data, but a reads them back only for a base block whose holdChk is set;
   * otherwise they stay 0.
   */
  public int chkX = 0;
  public int chkY = 0;
  public int chkZ = 0;
  /**
   * Part of every portalInfo key, and findPair links only portals whose colours differ. For the
   * partner lookup, 1 is paired with 2 and any other value with 1. It is -1 until setupType runs.
   */
  public int colour = -1;
  /**
   * Type code set by setupType: 1 or 6 for single portals, 2 to 5 or 7 to 10 for two-block portals
   * by facing, 11 to 14 for the other sides. It stays -1 before setup, and getBaseType folds it to
   * 1, 6 or 11 to 14.
   */
  public int type = -1;
  /**
   * The raw side value that setupType received as its type argument, before it was incremented.
   */
  public int sidePlaced = 0;
  /**
   * True for the upper block of a two-block portal. Such blocks are not registered in portalInfo,
   * findPair skips them, and portalEntity works through their base block.
   */
  public boolean isTop = false;
  public boolean isDual = false;
  /**
   * Set when findPair links this block. portalEntity moves entities only when the base block has
   * it set, and calls findPair otherwise.
   */
  public boolean pairSpawned = false;
  /**
   * Set together with teSpawner when setupType receives a non-null spawner.
   */
  public boolean onSpawner = false;
  public boolean holdChk = false;
  /**
   * Set by setupType. While it is false, n_ sends this block's position in a packet whenever d.B
   * is true.
   */
  public boolean setup = false;
  /**
   * Part of every portalInfo key. findPair and the close step in setupType act only on portals
   * whose owner equals this one.
   */
  public String owner = "def";
  /**
   * Colour value returned by renderColour. The default reads key def1C, the key getMapString("C")
   * builds for owner def and colour 1. setupType and a look it up again for the real owner and
   * colour.
   */
  public int cHex = mod_PortalGun.getMapInt("def1C");
  /**
   * Spawner handed to setupType. isPowered reads its type, and b nests its data under the key
   * teSpawner.
   */
  public Portal_TileEntityPortalSpawner teSpawner = null;

  /**
    * Returns the name string of this TileEntity.
    * 
    * @return The String <code>Portal Block</code>
    */
	
	public String getInvName()
	{
		return "Portal Block";
	}
	
	
	/**
	  * A simple method to reposition an entity
	  * 
	  * @param space The entity to reposition
	  * @param x The new entity X position
	  * @param y The new entity Y position
	  * @param z The new entity Z position
	  */
	public void setPosition(sn space, double x, double y, double z)
	{
		if(space != null)
		{
			// A null entity is ignored. Each axis value goes into three fields (aM, aJ and bl for
			// x, and likewise for y and z) before space.e receives the same position.
			space.aM = x;
			space.aJ = x;
			space.bl = x;
			
			space.aN = y;
			space.aK = y;
			space.bm = y;
			
			space.aO = z;
			space.aL = z;
			space.bn = z;
			
			space.e(x, y, z);
		}
	}
	
	
	/**
	 * Sets up the <code>PortalBlock</code> TileEntity.
	 * It sets the necessary values for various other methods, closes an older portal of the same
	 * colour and owner that is more than 10 blocks away, and adds the portal's position
	 * to the map to allow its pair to be found.
	 * 
	 * @param colour The colour of the portal.
	 * @param type The side the portal was placed on; it is stored as <code>sidePlaced</code> and, plus one, selects the kind of portal.
	 * @param sidePlaced The facing used to orient a dual portal.
	 * @param isDualPor The portal block is part of a dual portal.
	 * @param isTopPor The portal being created is the top position portal block.
	 * @param teSpawner This is the parent SpawnerTileEntity that will handle Portal death.
	 * @param owner This is the username string that keeps portals of different owners apart.
	 */
	
	public void setupType(int colour, int type, int sidePlaced, boolean isDualPor, boolean isTopPor, Portal_TileEntityPortalSpawner teSpawner, String owner)
	{
		// Marks the block as set up, so n_ stops sending its position packet.
		this.setup = true;
		this.colour = colour;
		this.owner = owner;
		// The key is built only after owner and colour are stored, because getMapString reads
		// both.
		this.cHex = mod_PortalGun.getMapInt(this.getMapString("C"));
		// Stores the raw side in the field, then increments the local type: side 0 becomes case 1,
		// side 1 becomes case 2, and sides 2 to 5 become 3 to 6 and then codes 11 to 14 through
		// type+8. The parameter sidePlaced shadows the field and is used below only as the facing
		// of a dual portal.
		this.sidePlaced = type++;
		
		// Side 0: a dual portal takes code 2 to 5 from its facing (facing 1 gives 2), while a
		// single portal gets code 1.
		if(type == 1)
		{
			if(isDualPor)
			{
				this.isDual = true;
				this.type = sidePlaced+1;
				int tx = this.e;
				int ty = this.f;
				int tz = this.g;
				
				// If it is the top portal block, pair boundaries with the top block rather than the base.
				if(isTopPor)
				{
					// The top block steps one way along the facing axis and the base block steps
					// the other way, so each records the other's position. For code 2, a base at
					// x=9 records 10 and its top at x=10 records 9.
					if(this.type == 2) tx--;
					else if(this.type == 3) tz--;
					else if(this.type == 4) tx++;
					else if(this.type == 5) tz++;
					
					dualCoordX = tx;
					dualCoordY = ty;
					dualCoordZ = tz;
				}
				else
				{
					if(this.type == 2) tx++;
					else if(this.type == 3) tz++;
					else if(this.type == 4) tx--;
					else if(this.type == 5) tz--;
					
					dualCoordX = tx;
					dualCoordY = ty;
					dualCoordZ = tz;
				}
			}
			else
			{
				this.type = type;
			}
		}
		else if(type == 2)
		{
			// Side 1 follows the same scheme shifted by five: dual codes 7 to 10 (facing 1 gives
			// 7), single code 6.
			if(isDualPor)
			{
				this.isDual = true;
				this.type = sidePlaced+6;
				int tx = this.e;
				int ty = this.f;
				int tz = this.g;
				
				// If it is the top portal block, pair boundaries with the top block rather than the base.
				if(isTopPor)
				{
					// Same offsets as for codes 2 to 5: 7 and 9 move along x, 8 and 10 along z.
					if(this.type == 7) tx--;
					else if(this.type == 8) tz--;
					else if(this.type == 9) tx++;
					else if(this.type == 10) tz++;
					
					dualCoordX = tx;
					dualCoordY = ty;
					dualCoordZ = tz;
				}
				else
				{
					if(this.type == 7) tx++;
					else if(this.type == 8) tz++;
					else if(this.type == 9) tx--;
					else if(this.type == 10) tz--;
					
					dualCoordX = tx;
					dualCoordY = ty;
					dualCoordZ = tz;
				}
			}
			else
			{
				this.type = 6;
			}
		}
		else if(type > 2) this.type = type+8;
		
		// Only base blocks reach the registry here, so the S, X, Y, Z entries written by this step
		// point at a base block.
		if(!isTopPor)
		{
			// The current entry for this owner and colour is checked before it is overwritten. If
			// a portal tile of the same colour and owner stands there more than 10 blocks away by
			// getDistance, its companion (when it is a dual base) and then the block itself get
			// d.f with 0, and the close sound plays at its centre. A nearer one stays standing but
			// loses its entry.
			if(mod_PortalGun.getMapBool(this.getMapString("S")))
			{
				int mX = mod_PortalGun.getMapInt(this.getMapString("X"));
				int mY = mod_PortalGun.getMapInt(this.getMapString("Y"));
				int mZ = mod_PortalGun.getMapInt(this.getMapString("Z"));
				
				if(this.d.a(mX, mY, mZ) == mod_PortalGun.portalblockID)
				{
					Portal_TileEntityPortal tileEntityPortal = (Portal_TileEntityPortal)this.d.b(mX, mY, mZ);
					if(tileEntityPortal != null)
					{
						if(tileEntityPortal.colour == this.colour && tileEntityPortal.owner.equals(this.owner))
						{
							if(this.getDistance(tileEntityPortal.e, tileEntityPortal.f, tileEntityPortal.g) > 10)
							{
								if((tileEntityPortal.isDual) && (!tileEntityPortal.isTop)) this.d.f(tileEntityPortal.dualCoordX, tileEntityPortal.dualCoordY, tileEntityPortal.dualCoordZ, 0);
								this.d.a(tileEntityPortal.e + 0.5F, tileEntityPortal.f + 0.5F, tileEntityPortal.g + 0.5F, "portalgun.portal_close", 0.4F, 1F);
								this.d.f(tileEntityPortal.e, tileEntityPortal.f, tileEntityPortal.g, 0);
							}
						}
					}
				}
			}
			
			// Registers this block for the key owner plus colour. findPair's fallback reads the
			// partner colour's entry.
			mod_PortalGun.portalInfo.put(this.getMapString("S"), true);
			mod_PortalGun.portalInfo.put(this.getMapString("X"), this.e);
			mod_PortalGun.portalInfo.put(this.getMapString("Y"), this.f);
			mod_PortalGun.portalInfo.put(this.getMapString("Z"), this.g);
		}
		// isTop is stored after the registry step; that step tested the parameter, not the field.
		this.isTop = isTopPor;
		
		// A null spawner leaves onSpawner and teSpawner unchanged.
		if(teSpawner != null)
		{
			this.onSpawner = true;
			this.teSpawner = teSpawner;
		}
	}
	
	
	/**
	  * This method elects from a list of TileEntities all PortalBlock 
	  * TileEntities attatched to one portal gun. After this a portal
	  * is chosen as the exit portal. This would be portals with 
	  * coordinates in the pairCoord parameters.
	  * 
	  * @param world This should be passed with the actual instance of the World.
	  */
	
	public void findPair(fd world)
	{
		// Becomes 1 once this block is linked. From then on, every further base portal of the same
		// owner that the loop meets is closed.
		int foundPort = 0;
		// Walks every entry of world.c. Only other Portal_TileEntityPortal base blocks with an
		// equal owner are considered.
		for(int i = 0; i < world.c.size(); i++)
		{
			ow tileEntity = (ow)world.c.get(i);
			if(tileEntity instanceof Portal_TileEntityPortal)
			{
				Portal_TileEntityPortal tileEntityPortal = (Portal_TileEntityPortal)tileEntity;
                if(tileEntityPortal != this)
                {
                	if(tileEntityPortal.owner.equals(this.owner))
                	{
                		if(!tileEntityPortal.isTop)
                		{
                			if(foundPort == 0)
                			{
                				// First candidate of a different colour becomes the exit. If it
                				// already had an exit, that old exit and, when dual, its companion
                				// block are closed first, so the old link does not stay behind.
                				if(tileEntityPortal.colour != this.colour)
                				{
                					if(tileEntityPortal.pairSpawned)
                					{
                						Portal_TileEntityPortal tileEntityPortalToDelete = (Portal_TileEntityPortal)world.b(tileEntityPortal.pairCoordX, tileEntityPortal.pairCoordY, tileEntityPortal.pairCoordZ);
                						
                						if(tileEntityPortalToDelete != null && tileEntityPortalToDelete.isDual)
	                					{
                							if(tileEntityPortalToDelete instanceof Portal_TileEntityPortal) world.f(tileEntityPortalToDelete.dualCoordX, tileEntityPortalToDelete.dualCoordY, tileEntityPortalToDelete.dualCoordZ, 0);
	                					}
                						
	                					world.a(tileEntityPortal.pairCoordX + 0.5F, tileEntityPortal.pairCoordY + 0.5F, tileEntityPortal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1F);
	                					world.f(tileEntityPortal.pairCoordX, tileEntityPortal.pairCoordY, tileEntityPortal.pairCoordZ, 0);
                					}
                					
                					// The link is written in both directions, so either block can
                					// later read its pairCoord to reach the other.
                					tileEntityPortal.pairSpawned = true;
                					tileEntityPortal.pairCoordX = this.e;
                					tileEntityPortal.pairCoordY = this.f;
                					tileEntityPortal.pairCoordZ = this.g;
                					
                					this.pairSpawned = true;
                					this.pairCoordX = tileEntityPortal.e;
                					this.pairCoordY = tileEntityPortal.f;
                					this.pairCoordZ = tileEntityPortal.g;
                					foundPort = 1;
                				}
                				else
                				{
                					// A same-colour base block met before any link is closed
                					// together with its companion block.
                					world.f(tileEntityPortal.e, tileEntityPortal.f, tileEntityPortal.g, 0);
                					if(tileEntityPortal.isDual) world.f(tileEntityPortal.dualCoordX, tileEntityPortal.dualCoordY, tileEntityPortal.dualCoordZ, 0);
                					world.a(tileEntityPortal.e + 0.5F, tileEntityPortal.f + 0.5F, tileEntityPortal.g + 0.5F, "portalgun.portal_close", 0.4F, 1F);
                				}
                			}
                			else
                			{
                				// After a link is made, any further base portal of this owner is
                				// closed, whatever its colour.
                				if(tileEntityPortal.isDual) world.f(tileEntityPortal.dualCoordX, tileEntityPortal.dualCoordY, tileEntityPortal.dualCoordZ, 0);
                				world.a(tileEntityPortal.e + 0.5F, tileEntityPortal.f + 0.5F, tileEntityPortal.g + 0.5F, "portalgun.portal_close", 0.4F, 1F);
                				world.f(tileEntityPortal.e, tileEntityPortal.f, tileEntityPortal.g, 0);
                			}
                		}
                	}
                }
			}
		}
		// Fallback when the scan linked nothing. The partner colour's portalInfo entry
		// (getMapString with takeOp 1) is checked. If the block there is portalblockID and holds a
		// base portal tile of the same owner, the same close-old-exit and two-way link steps run.
		if(foundPort == 0)
		{
			if(!this.isTop)
			{
				if(mod_PortalGun.getMapBool(this.getMapString("S", 1)))
				{
					if(world.a(mod_PortalGun.getMapInt(this.getMapString("X", 1)), mod_PortalGun.getMapInt(this.getMapString("Y", 1)), mod_PortalGun.getMapInt(this.getMapString("Z", 1))) == mod_PortalGun.portalblockID)
					{
						Portal_TileEntityPortal tileEntityPortal = (Portal_TileEntityPortal)world.b(mod_PortalGun.getMapInt(this.getMapString("X", 1)), mod_PortalGun.getMapInt(this.getMapString("Y", 1)), mod_PortalGun.getMapInt(this.getMapString("Z", 1)));
						if(tileEntityPortal != null)
						{
							if(!tileEntityPortal.isTop)
							{
								if(tileEntityPortal.owner.equals(this.owner))
								{
									if(tileEntityPortal.pairSpawned)
									{
										Portal_TileEntityPortal tileEntityPortalToDelete = (Portal_TileEntityPortal) world.b(tileEntityPortal.pairCoordX, tileEntityPortal.pairCoordY, tileEntityPortal.pairCoordZ);
										if(tileEntityPortalToDelete != null && tileEntityPortalToDelete.isDual) world.f(tileEntityPortalToDelete.dualCoordX, tileEntityPortalToDelete.dualCoordY, tileEntityPortalToDelete.dualCoordZ, 0);
				                        world.a(tileEntityPortal.pairCoordX + 0.5F, tileEntityPortal.pairCoordY + 0.5F, tileEntityPortal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1F);
				                        world.f(tileEntityPortal.pairCoordX, tileEntityPortal.pairCoordY, tileEntityPortal.pairCoordZ, 0);
									}
									
									tileEntityPortal.pairSpawned = true;
									tileEntityPortal.pairCoordX = this.e;
									tileEntityPortal.pairCoordY = this.f;
									tileEntityPortal.pairCoordZ = this.g;
									
									this.pairSpawned = true;
									this.pairCoordX = tileEntityPortal.e;
									this.pairCoordY = tileEntityPortal.f;
									this.pairCoordZ = tileEntityPortal.g;
									foundPort = 1;
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	  * Checks whether the block beside the given position, on the side given by
	  * the spawner's type, or else the given position itself, is powered.
	  * 
	  * @param x Portal X position
	  * @param y Portal Y position
	  * @param z Portal Z position
	  * @return True if the checked block is powered
	  */
	
	public boolean isPowered(int x, int y, int z)
	{
		// Starts from the given position; the first spawner-type case whose neighbour passes d.g
		// moves the check there.
		int tx = x;
		int ty = y;
		int tz = z;
		// Types below 6 look one above, 6 to 10 one below, 11 and 12 at z+1 and z-1, 13 and 14 at
		// x+1 and x-1. If the neighbour fails d.g or the type is above 14, the position itself is
		// checked. For type 3 at (5,10,5) with d.g true at (5,11,5), d.s is asked about (5,11,5).
		if(teSpawner.type < 6 && this.d.g(x, y + 1, z)) ty = y + 1;
		else if(teSpawner.type < 11 && teSpawner.type > 5 && this.d.g(x, y - 1, z)) ty = y - 1;
		else if(teSpawner.type == 11 && this.d.g(x, y, z + 1)) tz = z + 1;
		else if(teSpawner.type == 12 && this.d.g(x, y, z - 1)) tz = z - 1;
		else if(teSpawner.type == 13 && this.d.g(x + 1, y, z)) tx = x + 1;
		else if(teSpawner.type == 14 && this.d.g(x - 1, y, z)) tx = x - 1;
		return this.d.s(tx, ty, tz);
	}
	
	
	/**
	  * A small method to change a type int into a more basic type int,
	  * ie, take all types of wall and change to 1 for easy identification. 
	  * 
	  * @param in The advanced type number to convert into a more understandable branch type.
	  */
	
	public int getBaseType(int in)
	{
		// Reduces a type down to just the basic type.
		if(in > 0 && in < 6) return 1;
		else if(in > 5 && in < 11) return 6;
		else return in;
	}
	
	
	 public float getDistanceToEntity(sn space)
	    {
	        // Measures from this block's centre (e+0.5 and so on) to the entity's aM, aN and aO;
	        // the summed squares go to in.c.
	        float xDist = (float)(this.e+0.5F - space.aM);
	        float yDist = (float)(this.f+0.5F - space.aN);
	        float zDist = (float)(this.g+0.5F - space.aO);
	        return in.c(xDist * xDist + yDist * yDist + zDist * zDist);
	    }
	 
	 
	 public boolean isSuitable(sn space, int startType)
	 {
		// xDist and zDist are the offsets of the midpoints of aW's a/d and c/f values from this
		// block's centre, and yDist is the same for b/e.
		double xDist = (space.aW.d + space.aW.a)/2 - this.e - 0.5;
		double zDist = (space.aW.f + space.aW.c)/2 - this.g - 0.5;
		// The square root of a square is the absolute value, so dist is |xDist| + |zDist|. Offsets
		// 0.2 and -0.2 give 0.4, which is inside the 0.47 and 0.45 limits.
		double dist = Math.sqrt(Math.pow(xDist, 2)) + Math.sqrt(Math.pow(zDist, 2));
		// For code 6, the lower aQ is, the higher above the block an entity may be: with aQ below
		// 0.1 (pellets and sl excluded) within 0.7, below -0.5 within 1.4, below -1.0 at any
		// height, with dist under 0.47 or 0.45. A dual block entered with startType 6 skips the
		// dist test, and pellets or sl need aQ below -0.1 and yDist under 0.7.
		double yDist = (space.aW.e + space.aW.b)/2 - this.f - 0.5;
		
		// Code 1 tests this.type exactly, not the base type: dist under 0.47, yDist above -0.5 and
		// aQ above 0.08. With startType 1, a dual block drops the dist test, and a
		// Portal_EntityPellet needs only yDist above 0.3 and aQ above 0.08.
		if(this.type == 1 && dist < 0.47 && yDist > -0.5 && space.aQ > 0.08 || startType == 1 && yDist > -0.5 && space.aQ > 0.08 && this.isDual
		|| startType == 1 && yDist > 0.3 && space.aQ > 0.08 && (space instanceof Portal_EntityPellet)) return true;
		else if(this.type == 6 && dist < 0.47 && yDist < 0.7 && space.aQ < 0.1 && !(space instanceof Portal_EntityPellet) && !(space instanceof sl)
		|| this.type == 6 && dist < 0.45 && yDist < 1.4 && space.aQ < -0.5 || this.type == 6 && dist < 0.45 && space.aQ < -1.0 || startType == 6 && this.isDual && yDist < 0.7 && space.aQ < 0.1 && !(space instanceof Portal_EntityPellet)
		|| startType == 6 && this.isDual && yDist < 1.4 && space.aQ < -0.5 || startType == 6 && this.isDual && space.aQ < -1.0
		|| startType == 6 && yDist < 0.7 && space.aQ < -0.1 && (space instanceof Portal_EntityPellet) || startType == 6 && yDist < 0.7 && space.aQ < -0.1 && (space instanceof sl)) return true;
		else if(startType > 10 && !this.isTop && dist < 0.4 && yDist > 0.0 || startType > 10 && this.isTop && dist < 0.4 && yDist < 0.39 || startType > 10 && (space instanceof Portal_EntityPellet) || startType > 10 && (space instanceof sl))
		{
			// Codes 11 to 14 admit an entity near the centre (yDist above 0 for a base block,
			// under 0.39 for a top block) and any Portal_EntityPellet or sl wherever it is. The
			// side checks below then decide, and pellets need an offset between -0.2 and 0.4
			// toward the side with aR or aP beyond 0.1 in that direction.
			if(space instanceof Portal_EntityPellet)
			{
				if(startType == 11)
				{
					if(zDist > -0.2 && zDist < 0.4 && space.aR > 0.1)	return true;
					else return false;
				}
				else if(startType == 12)
				{
					if(zDist < 0.2 && zDist > -0.4 && space.aR < -0.1)	return true;
					else return false;
				}
				else if(startType == 13)
				{
					if(xDist > -0.2 && xDist < 0.4 && space.aP > 0.1)	return true;
					else return false;
				}
				else if(startType == 14)
				{
					if(xDist < 0.2 && xDist > -0.4 && space.aP < -0.1)	return true;
					else return false;
				}
				else return true;
			}
			
			// Other entities pass once they are more than 0.149 past the centre along the side's
			// axis, or 0 to 0.3 past it while aR or aP exceeds 0.1 that way. For startType 11,
			// zDist 0.2 passes whatever aR is.
			if(startType == 11)
			{
				if((zDist > 0 && zDist < 0.3 && space.aR > 0.1)	|| zDist > 0.149) return true;
				else return false;
			}
			else if(startType == 12)
			{
				if((zDist < -0 && zDist > -0.3 && space.aR < -0.1)	|| zDist < -0.149) return true;
				else return false;
			}
			else if(startType == 13)
			{
				if((xDist > 0 && xDist < 0.3 && space.aP > 0.1)	|| xDist > 0.149) return true;
				else return false;
			}
			
			else if(startType == 14)
			{
				if((xDist < -0 && xDist > -0.3 && space.aP < -0.1)	|| xDist < -0.149) return true;
				else return false;
			}
			else return true;
		}
		else return false;
	 }
	 
	 
	 /**
	   * A collision helper for each type and axis of this portal.
	   * 
	   * @param gBB The axis of the portal that the collision BoundingBox coordinates will be reterned for.
	   * 
	   * @param uDl Should the identified System be taken the lower limit or upper. <code>False</code> returns upper limit.
	   * 
	   * @return The block limit sought for.
	   */
	 
	 public double getBBAccordingToType(int gBB, boolean uDl)
	 {
		 // Bounds depend only on the base type, so codes 2 to 5 share code 1's box and codes 7 to
		 // 10 share code 6's.
		 int baseType = this.getBaseType(this.type);
		 // A true uDl gives the lower corner and false gives the upper. For base 1 at (10,64,20)
		 // the box runs from (10,60,20) to (11,65,21), five blocks ending at this one. Base 6 runs
		 // from (10,64,20) to (11,69,21). Code 11 extends z down to 16, 12 extends z up to 25, 13
		 // extends x down to 6 and 14 extends x up to 15, each one block high.
		 if(uDl)
		 {
			 if(baseType == 1)
			 {
				 if(gBB == 0)	return (double)this.e;
				 else if(gBB == 1)	return (double)(this.f - 4);
				 else if(gBB == 2)	return (double)this.g;
			 }
			 else if(baseType == 6)
			 {
				 if(gBB == 0)	return (double)this.e;
				 else if(gBB == 1)	return (double)this.f;
				 else if(gBB == 2)	return (double)this.g;
			 }
			 else if(baseType > 10)
			 {
				 if(gBB == 1)	return (double)this.f;
				 if(baseType == 11)
				 {
					 if(gBB == 0)	return (double)this.e;
					 else if(gBB == 2)	return (double)(this.g - 4);
				 }
				 else if(baseType == 12)
				 {
					 if(gBB == 0)	return (double)this.e;
					 else if(gBB == 2)	return (double)this.g;
				 }
				 else if(baseType == 13)
				 {
					 if(gBB == 0)	return (double)(this.e-4);
					 else if(gBB == 2)	return (double)this.g;
				 }
				 else if(baseType == 14)
				 {
					 if(gBB == 0)	return (double)this.e;
					 else if(gBB == 2)	return ((double)this.g);
				 }
			 }
		 }
		 else
		 {
			if(baseType == 1)
			 {
				 if(gBB == 0)	return (double)(this.e + 1);
				 else if(gBB == 1)	return (double)(this.f + 1);
				 else if(gBB == 2)	return (double)(this.g + 1);
			 }
			 else if(baseType == 6)
			 {
				 if(gBB == 0)	return (double)(this.e + 1);
				 else if(gBB == 1)	return (double)(this.f+5);
				 else if(gBB == 2)	return (double)(this.g + 1);
			 }
			 else if(baseType > 10)
			 {
				 if(gBB == 1)	return (double)(this.f + 1);
				 if(baseType == 11)
				 {
					 if(gBB == 0)	return (double)(this.e + 1);
					 else if(gBB == 2)	return (double)(this.g + 1);
				 }
				 else if(baseType == 12)
				 {
					 if(gBB == 0)	return (double)(this.e + 1);
					 else if(gBB == 2)	return (double)(this.g + 5);
				 }
				 else if(baseType == 13)
				 {
					 if(gBB == 0)	return (double)(this.e + 1);
					 else if(gBB == 2)	return (double)(this.g + 1);
				 }
				 else if(baseType == 14)
				 {
					 if(gBB == 0)	return (double)(this.e + 5);
					 else if(gBB == 2)	return (double)(this.g + 1);
				 }
			 }
		 }
		 // Reached for any base type or axis not matched above, such as type -1 before setup or a
		 // gBB outside 0 to 2; it then returns e.
		 return (double)this.e;
	 }
	 
	 
	 public void n_()
	 {
		 // Until setupType has run, a block where d.B is true sends packetType 8 with e, f, g
		 // through ModLoaderMp on every call of n_.
		 if(!this.setup)
		 {
			 // Not yet set up on the client: send this portal's position to the server.
			 if(this.d.B)
				{
					int[] dataInt = new int[3];
					dataInt[0] = e;
					dataInt[1] = f;
					dataInt[2] = g;
					
					Packet230ModLoader packet = new Packet230ModLoader();
					packet.packetType = 8;
					packet.dataInt = dataInt;
					ModLoaderMp.SendPacket(mod_PortalGun.getInstance(), packet);
				}
		 }
		 // Passes the lower then upper bounds from getBBAccordingToType to eq.b, and each entity
		 // d.b returns goes to portalEntity. That method itself does nothing when d.B is true.
		 List list = this.d.b((sn) null, eq.b(this.getBBAccordingToType(0, true), this.getBBAccordingToType(1, true), this.getBBAccordingToType(2, true), this.getBBAccordingToType(0, false), this.getBBAccordingToType(1, false), this.getBBAccordingToType(2, false)));
		 if(list.size() > 0 )
		 {
			 for (int i = 0; i < list.size(); i++)
			 {
				 portalEntity((sn)list.get(i));
			 }
		 }
	 }
	 
	 public void portalEntity(sn space)
	 {
		 // Nothing is moved when d.B is true, and Portal_EntityAPG and Portal_EntityPortalBall
		 // entities are never moved.
		 if(!this.d.B)
		 {
			 if(!(space instanceof Portal_EntityAPG) && !(space instanceof Portal_EntityPortalBall))
			 {
				
				 int cEx = this.e;
				 int cEy = this.f;
				 int cEz = this.g;
				 
				 // JustUsedPortal is static, so while one block is moving an entity, every other
				 // portal block's call returns without acting. Each return path below clears it
				 // again.
				 if(!Portal_BlockPortal.JustUsedPortal)
				 {
					 boolean usePortaledPortal = false;
					 boolean useTopUp = false;
					 // Saved so that a Portal_EntityTurret gets its aS and aT back after the
					 // remapping below.
					 float oldYaw = space.aS;
					 float oldPitch = space.aT;
					 Portal_TileEntityPortal tileEntityPortal = new Portal_TileEntityPortal();
					 
					 // A top block has no link of its own. It finds its base one step back along
					 // its facing (2/7 x-1, 3/8 z-1, 4/9 x+1, 5/10 z+1, else y-1), the reverse of
					 // the offset setupType stored, and uses the base's link.
					 if(this.isTop)
					 {
						 // Set vars to the base of the portal.
						 int tcEx = cEx;
						 int tcEy = cEy;
						 int tcEz = cEz;
						 
						 if(this.type == 2 || this.type == 7)
						 {
							 tcEx = cEx - 1;
						 }
						 else if(this.type == 3 || this.type == 8)
						 {
							tcEz = cEz - 1;
						 }
						 else if(this.type == 4 || this.type == 9)
						 {
							tcEx = cEx + 1;
						 }
						 else if(this.type == 5 || this.type == 10)
						 {
							tcEz = cEz + 1;
						 }
						 else tcEy = cEy - 1;
						 
						 tileEntityPortal = (Portal_TileEntityPortal) this.d.b(tcEx, tcEy, tcEz);
						 
						 // If the top cannot find its base portal.
						 if(tileEntityPortal == null  || !(tileEntityPortal instanceof Portal_TileEntityPortal))
						 {
							 // Without a base tile, the flag is reset and nothing happens.
							 Portal_BlockPortal.JustUsedPortal = false;
							 return;
						 }
						 usePortaledPortal = tileEntityPortal.pairSpawned;
						 useTopUp = true;
					 }
					 else
					 {
						 usePortaledPortal = this.pairSpawned;
					 }
					 
					 if(usePortaledPortal)
					 {
						
						 Portal_TileEntityPortal suppliedPort = new Portal_TileEntityPortal();
						 if(useTopUp) suppliedPort = (Portal_TileEntityPortal)this.d.b(tileEntityPortal.pairCoordX, tileEntityPortal.pairCoordY, tileEntityPortal.pairCoordZ);
						 else suppliedPort = (Portal_TileEntityPortal)this.d.b(this.pairCoordX, this.pairCoordY, this.pairCoordZ);
						 
						 // If the base cannot find its exit portal destination or the portal does not exist.
						 if(suppliedPort == null || !(suppliedPort instanceof Portal_TileEntityPortal))
						 {
							 // A missing exit clears pairSpawned on this block; for a base block,
							 // the next contact then runs findPair again.
							 Portal_BlockPortal.JustUsedPortal = false;
							 this.pairSpawned = false;
							 return;
						 }


						int creaX = suppliedPort.e;
						int creaY = suppliedPort.f;
						int creaZ = suppliedPort.g;
						// startType is this block's own code, so a top block remaps motion by its
						// own type.
						int startType = this.type;
						int destinationType = suppliedPort.type;
						boolean topDest = false;
						
						// Entering through a top block aims at the destination's top block when
						// the destination is two-block (2 to 5, 7 to 10) or has a code above 10.
						// Destinations 1 and 6 keep the base position.
						if(useTopUp)
						{
							if(destinationType > 1 && destinationType < 6) topDest = true;
							else if(destinationType > 6 && destinationType < 11) topDest = true;
							else if(destinationType > 10 && this.isTop) topDest = true; 
						}
						
						int baseStartType = this.getBaseType(startType);
						int baseDestinationType = this.getBaseType(destinationType);
						double bounce = 0.3;
						
						// If the top block was entered, offset the exit position along the destination's facing.
						if(topDest)
						{
							// Steps to the destination's top block, in the same direction
							// setupType gave the base's dualCoord: for code 2 at x=9, the exit
							// becomes x=10.
							if(suppliedPort.type ==  2 || suppliedPort.type == 7) creaX++;
							else if(suppliedPort.type == 3 || suppliedPort.type == 8) creaZ++;
							else if(suppliedPort.type == 4 || suppliedPort.type == 9) creaX--;
							else if(suppliedPort.type == 5 || suppliedPort.type == 10) creaZ--;
						}
						
						
						// Saved before any assignment, because the remaps below overwrite aP and
						// aR but must read the old values. For a swap with aP 0.2 and aR 0.1, aR
						// becomes 0.2 and aP becomes -0.1.
						double tempAP = space.aP;
						double tempAR = space.aR;

						
						// Begin portalling.
						if(this.isSuitable(space, baseStartType))
						{
							
							// The flag is raised only after isSuitable accepts, so a rejected
							// entity leaves other blocks free to act.
							Portal_BlockPortal.JustUsedPortal = true;
							
							// xw entities get neither the enter sound nor the exit sound.
							if(!(space instanceof xw)) this.d.a(space, "portalgun.portal_enter", 0.4F, 1F);
							// Pellets entering a code 1 or 6 block lose aP and aR, and every
							// pellet's bounced count is reset.
							if(space instanceof Portal_EntityPellet)
							{
								if(baseStartType == 1 || baseStartType == 6)
								{
									space.aP = 0;
									space.aR = 0;
								}
								((Portal_EntityPellet) space).bounced = 0;
							}
							// Base 1 to base 1: the entity is placed 0.8 above the exit, aQ is
							// negated and bk is set to -(aQ*aQ*4-2), so aQ 0.5 gives bk 1.
							// Opposite facings keep aP and aR, and adjacent facings swap them with
							// one sign flipped and add 90 or 270 to aS.
							if(baseStartType == 1)
							{
								if(baseDestinationType == 1)
								{
									this.setPosition(space, creaX + 0.5, creaY + 0.8, creaZ + 0.5);
									space.aQ = -space.aQ;
									space.bk = -(float)(space.aQ * space.aQ * 4 - 2);
									
									if(suppliedPort.type == 2)
									{
										if(this.type == 2)
										{
											space.aR = tempAR;
										}
										else if(this.type ==3)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
										else if(this.type == 4)
										{
											space.aP = tempAP;
										}
										else if(this.type == 5)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 270F;
										}
									}
									else if(suppliedPort.type ==  3)
									{
										if(this.type == 3)
										{
											space.aP = tempAP;
										}
										else if(this.type ==4)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 90F;
										}
										else if(this.type == 5)
										{
											space.aR = tempAR;
										}
										else if(this.type == 2)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
									}
									else if(suppliedPort.type == 4)
									{
										if(this.type == 4)
										{
											space.aR = tempAR;
										}
										else if(this.type ==5)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
										else if(this.type == 2)
										{
											space.aP = tempAP;
										}
										else if(this.type == 3)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 270F;
										}
									}
									
									else if(suppliedPort.type == 5)
									{
										if(this.type == 5)
										{
											space.aP = tempAP;
										}
										else if(this.type == 2)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 90F;
										}
										else if(this.type == 3)
										{
											space.aR = tempAR;
										}
										else if(this.type == 4)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
									}
								}
								else if(baseDestinationType == 6)
								{
									// Base 1 to base 6: aQ gains 0.42 except for pellets, and the
									// entity is placed 1.8 above the exit. Adjacent facings rotate
									// by 90 or 270, and the opposite facing negates both values
									// and adds 180. A start facing that matches the destination's
									// (2 with 7, 3 with 8, and so on) leaves them unchanged.
									if(!(space instanceof Portal_EntityPellet))
									{
										space.aQ += 0.42;
										space.bk = -(float)(space.aQ * space.aQ * 4 - 2);
									}
									this.setPosition(space, creaX + 0.5, creaY + 1.8, creaZ + 0.5);
									if(suppliedPort.type == 7)
									{
										if(this.type == 3)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type == 4)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 5)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(suppliedPort.type ==  8)
									{
										if(this.type == 4)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type ==5)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 2)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(suppliedPort.type == 9)
									{
										if(this.type == 5)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type == 2)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type ==3)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(suppliedPort.type ==  10)
									{
										if(this.type == 2)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type ==3)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 4)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
								}
								else if(baseDestinationType > 10)
								{
									// Base 1 to codes 11 to 14: the exit uses suppliedPort's e, f,
									// g rather than creaX and creaZ. Pellets sit 0.5 above (1.5 if
									// topDest) with no bounce; others sit 1.8 above. aQ becomes
									// motion along the destination's axis plus 0.3, so aQ 0.5 into
									// code 11 gives aR -0.8, and aQ and bk end at 0.
									double ouBounce = bounce;
									if(space instanceof Portal_EntityPellet)
									{
										if(topDest) this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 1.5, suppliedPort.g + 0.5);
										else this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 0.5, suppliedPort.g + 0.5);
										ouBounce = 0;
									}
									else this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 1.8, suppliedPort.g + 0.5);
									space.a(0, space.aQ, 0);
									if(baseDestinationType == 11)
									{
										space.c(180F, space.aT);
										space.aR = -space.aQ-ouBounce;
									}
									else if(baseDestinationType == 12)
									{
										space.c(0F, space.aT);
										space.aR = space.aQ + ouBounce;
									}
									else if(baseDestinationType == 13)
									{
										space.c(90F, space.aT);
										space.aP = -space.aQ-ouBounce;
									}
									else if(baseDestinationType == 14)
									{
										space.c(270F, space.aT);
										space.aP = space.aQ + ouBounce;
									}
									space.aQ = 0;
									space.bk = 0;
								}
							}
							else if(baseStartType == 6)
							{
								// Base 6 to base 1: the entity is placed 0.8 above the exit, aQ is
								// left as it is, and only aP and aR are remapped, using the facing
								// pairs of the 1-to-6 case.
								if(baseDestinationType == 1)
								{
									this.setPosition(space, creaX + 0.5, creaY + 0.8, creaZ + 0.5);
									
									if(suppliedPort.type == 2)
									{
										if(this.type == 8)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type ==9)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 10)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(suppliedPort.type == 3)
									{
										if(this.type == 9)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type ==10)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 7)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(suppliedPort.type == 4)
									{
										if(this.type == 10)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type == 7)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 8)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									
									else if(suppliedPort.type == 5)
									{
										if(this.type == 7)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(this.type == 8)
										{
											space.aR = -tempAR;
											space.aP = -tempAP;
											space.aS += 180F;
										}
										else if(this.type == 9)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
								}
								else if(baseDestinationType != 6)
								{
									// Base 6 to codes 11 to 14 uses a bounce of 0.6 and the
									// opposite signs to the base-1 case: aQ -0.5 into code 11
									// gives aR -1.1.
									if(baseDestinationType > 10)
									{
										double ouBounce = 0.6;
										if(space instanceof Portal_EntityPellet)
										{
											if(topDest) this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 1.5, suppliedPort.g + 0.5);
											else this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 0.5, suppliedPort.g + 0.5);
											ouBounce = 0;
										}
										else this.setPosition(space, suppliedPort.e + 0.5, suppliedPort.f + 1.8, suppliedPort.g + 0.5);
										space.a(0, space.aQ, 0);
										if(baseDestinationType == 11)
										{
											space.c(180F, space.aT);
											space.aR = space.aQ-ouBounce;
										}
										else if(baseDestinationType == 12)
										{
											space.c(0F, space.aT);
											space.aR = -space.aQ + ouBounce;
										}
										else if(baseDestinationType == 13)
										{
											space.c(90F, space.aT);
											space.aP = space.aQ-ouBounce;
										}
										else if(baseDestinationType == 14)
										{
											space.c(270F, space.aT);
											space.aP = -space.aQ + ouBounce;
										}
										space.aQ = 0;
										space.bk = 0;
									}
								}
								else
								{
									// Base 6 to base 6: aQ is flipped and boosted, by 0.42 when
									// its size is under 0.1 and by 0.1 otherwise, so aQ -0.8
									// becomes 0.9. Pellets keep their aQ. The remaps follow the
									// 1-to-1 pattern for codes 7 to 10.
									if(!(space instanceof Portal_EntityPellet))
									{
										if(space.aQ < 0.1 && space.aQ > -0.1)
										{
											space.aQ = -space.aQ+0.42;
										}
										else space.aQ = -space.aQ + 0.1;
										space.bk = -(float)(space.aQ * space.aQ * 4 - 2);
									}
									this.setPosition(space, creaX + 0.5, creaY + 1.8, creaZ + 0.5);
									
									if(suppliedPort.type == 7)
									{
										if(this.type == 7)
										{
											space.aR = tempAR;
										}
										else if(this.type ==8)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
										else if(this.type == 9)
										{
											space.aP = tempAP;
										}
										else if(this.type == 10)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 270F;
										}
									}
									else if(suppliedPort.type == 8)
									{
										if(this.type == 8)
										{
											space.aP = tempAP;
										}
										else if(this.type ==9)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 90F;
										}
										else if(this.type == 10)
										{
											space.aR = tempAR;
										}
										else if(this.type == 7)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
									}
									else if(suppliedPort.type == 9)
									{
										if(this.type == 9)
										{
											space.aR = tempAR;
										}
										else if(this.type ==10)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
										else if(this.type == 7)
										{
											space.aP = tempAP;
										}
										else if(this.type == 8)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 270F;
										}
									}
									
									else if(suppliedPort.type == 10)
									{
										if(this.type == 10)
										{
											space.aP = tempAP;
										}
										else if(this.type == 7)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 90F;
										}
										else if(this.type == 8)
										{
											space.aR = tempAR;
										}
										else if(this.type == 9)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
									}
								}
							}
							else if(baseStartType > 10)
							{
								// From codes 11 to 14 into base 1: the value along the start's
								// axis becomes aQ with a sign set by the side. Start 11 with aR
								// 0.4 gives aQ -0.4, which is then passed to space.a.
								if(baseDestinationType == 1)
								{
									this.setPosition(space, creaX + 0.5, creaY + 0.8, creaZ + 0.5);
									if(baseStartType == 11) space.aQ = -space.aR;
									if(baseStartType == 12) space.aQ = space.aR;
									if(baseStartType == 13) space.aQ = -space.aP;
									if(baseStartType == 14) space.aQ = space.aP;
									space.a(0, space.aQ, 0);
								}
								// Into base 6, pellets sit 0.2 above, take the opposite sign and
								// get a reset bounced count. Other entities are placed 1.8 above
								// and gain 0.42 in aQ.
								if(baseDestinationType == 6)
								{
									if(space instanceof Portal_EntityPellet)
									{
										this.setPosition(space, creaX + 0.5, creaY + 0.2, creaZ + 0.5);
										if(baseStartType == 11) space.aQ = space.aR;
										if(baseStartType == 12) space.aQ = -space.aR;
										if(baseStartType == 13) space.aQ = space.aP;
										if(baseStartType == 14) space.aQ = -space.aP;
										space.a(0, space.aQ, 0);
										((Portal_EntityPellet) space).bounced = 0;
									}
									else
									{
										this.setPosition(space, creaX + 0.5, creaY + 1.8, creaZ + 0.5);
										space.aQ += 0.42;
										space.bk = -(float)(space.aQ * space.aQ * 4 - 2);
									}
								}
								
								// Between codes 11 to 14, the same side negates the value along
								// its axis and adds 180 to aS. Adjacent sides swap aP and aR with
								// a 90 or 270 turn, and opposite sides (11 with 12, 13 with 14)
								// change nothing.
								if(baseDestinationType > 10)
								{
									if(space instanceof Portal_EntityPellet)
									{
										if(topDest) this.setPosition(space, creaX + 0.5, creaY + 1.5, creaZ + 0.5);
										else this.setPosition(space, creaX + 0.5, creaY + 0.5, creaZ + 0.5);
									}
									else this.setPosition(space, creaX + 0.5, creaY + 1.8, creaZ + 0.5);
									
									if(baseDestinationType == 11)
									{
										if(baseStartType == 11)
										{
											space.aR = -tempAR;
											space.aP = tempAP;
											space.aS += 180F;
										}
										else if(baseStartType == 13)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
										else if(baseStartType == 14)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
									}
									else if(baseDestinationType == 12)
									{
										if(baseStartType == 12)
										{
											space.aR = -tempAR;
											space.aP = tempAP;
											space.aS += 180F;
										}
										if(baseStartType == 13)
										{
											space.aR = tempAP;
											space.aP = -tempAR;
											space.aS += 90F;
										}
										if(baseStartType == 14)
										{
											space.aR = -tempAP;
											space.aP = tempAR;
											space.aS += 270F;
										}
									}
									else if(baseDestinationType == 13)
									{
										if(baseStartType == 11)
										{
											space.aP = -tempAR;
											space.aR = tempAP;
											space.aS += 90F;
										}
										if(baseStartType == 12)
										{
											space.aP = tempAR;
											space.aR = -tempAP;
											space.aS += 270F;
										}
										if(baseStartType == 13)
										{
											space.aP = -tempAP;
											space.aR = tempAR;
											space.aS += 180F;
										}
									}
									else if(baseDestinationType == 14)
									{
										if(baseStartType == 11)
										{
											space.aP = tempAR;
											space.aR = -tempAP;
											space.aS += 270F;
										}
										if(baseStartType == 12)
										{
											space.aP = -tempAR;
											space.aR = tempAP;
											space.aS += 90F;
										}
										if(baseStartType == 14)
										{
											space.aP = -tempAP;
											space.aR = tempAR;
											space.aS += 180F;
										}
									}
								}
							}
							// After a move, a gs entity adds 1 to portal_timesPortaled and
							// distToPair() to portal_distancePortaled through h.a. An sl entity
							// has ModLoader.setPrivateValue set field index 5 to false, with any
							// failure ignored, and then gets b set to 0.
							if(space instanceof gs)
							{
								ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_timesPortaled, 1);
								ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_distancePortaled, this.distToPair());
							}
							else if(space instanceof sl)
							{
								try
								{
									ModLoader.setPrivateValue(sl.class, ((sl)space), 5, false);
								}
								catch(Throwable ex){}
								((sl)space).b = 0;
							}
							
							if(!(space instanceof xw)) this.d.a(space, "portalgun.portal_exit", 0.4F, 1F);
						}
					 }
					 else
					 {
						 // An unlinked base block tries to find an exit now; the entity is not
						 // moved on this call.
						 if(!this.isTop)
						 {
							 this.findPair(this.d);
						 }
					 }
					 if(space instanceof Portal_EntityTurret)
					 {
						 space.aS = oldYaw;
						 space.aT = oldPitch;
					 }
					 Portal_BlockPortal.JustUsedPortal = false;
				 }
			}
		 }
	 }
	 
	 /**
	  * Builds portalInfo keys as owner, colour number and name, so owner def, colour 1 and X give
	  * def1X. takeOp 1 switches to the partner colour (1 to 2, anything else to 1), so the same
	  * call then gives def2X.
	  */
	 public String getMapString(String mapName, int takeOp)
	 {
		 int portalTouse = this.colour;
		 if(takeOp == 1)
		 {
			 if(portalTouse == 1) portalTouse = 2;
			 else portalTouse = 1;
		 }
		 
		 return this.owner + portalTouse + mapName;
	 }
	 
	 public String getMapString(String mapName)
	 {
		 return this.getMapString(mapName, 0);
	 }
	 
	 public int distToPair()
	 {
		 // getDistance times 100, rounded: a distance of 12.345 gives 1235. A negative result is
		 // returned as 0.
		 int dist = (int)Math.round(this.getDistance(this.pairCoordX, this.pairCoordY, this.pairCoordZ) * 100);
		 return dist > 0 ? dist : 0;
	 }
	 
	 public double getDistance(int x, int y, int z)
	 {
		 // The differences are this block's e, f, g minus the arguments; the summed squares go to
		 // in.a.
		 double xD = (double)(this.e - x);
		 double yD = (double)(this.f - y);
		 double zD = (double)(this.g - z);
		 return (double)in.a(xD*xD+yD*yD+zD*zD);
	 }
	
	
	@Override
	public void b(nu nbtTagCompound)
	{
        super.b(nbtTagCompound);
        // Each field is passed with its key to a. colour and type are narrowed to bytes, and
        // booleans are stored as 1 or 0.
        nbtTagCompound.a("pairCoordX", this.pairCoordX);
        nbtTagCompound.a("pairCoordY", this.pairCoordY);
        nbtTagCompound.a("pairCoordZ", this.pairCoordZ);
        
        nbtTagCompound.a("dualCoordX", this.dualCoordX);
        nbtTagCompound.a("dualCoordY", this.dualCoordY);
        nbtTagCompound.a("dualCoordZ", this.dualCoordZ);
        
        nbtTagCompound.a("chkX", this.chkX);
        nbtTagCompound.a("chkY", this.chkY);
        nbtTagCompound.a("chkZ", this.chkZ);
        
        nbtTagCompound.a("sidePlaced", this.sidePlaced);
        nbtTagCompound.a("colour", (byte) this.colour);
		nbtTagCompound.a("type", (byte) this.type);
		nbtTagCompound.a("isTop", (byte)(this.isTop ? 1 : 0));
		nbtTagCompound.a("isDual", (byte)(this.isDual ? 1 : 0));
		nbtTagCompound.a("pairSpawned", (byte)(this.pairSpawned ? 1 : 0));
		nbtTagCompound.a("onSpawner", (byte)(this.onSpawner ? 1 : 0));
		nbtTagCompound.a("holdChk", (byte)(this.holdChk ? 1 : 0));
		
		nbtTagCompound.a("owner", this.owner);
		nbtTagCompound.a("cHex", this.cHex);
		
    	// teSpawner's data goes into a nested compound under teSpawner. A null spawner leaves that
    	// compound empty, but it is still written.
    	nu te = new nu();
    	
    	if(this.teSpawner != null) this.teSpawner.b(te);
    	nbtTagCompound.a("teSpawner", te);
	}

	@Override
	public void a(nu nbtTagCompound)
	{
		super.a(nbtTagCompound);
		this.pairCoordX = nbtTagCompound.e("pairCoordX");
		this.pairCoordY = nbtTagCompound.e("pairCoordY");
		this.pairCoordZ = nbtTagCompound.e("pairCoordZ");
		
		this.dualCoordX = nbtTagCompound.e("dualCoordX");
		this.dualCoordY = nbtTagCompound.e("dualCoordY");
		this.dualCoordZ = nbtTagCompound.e("dualCoordZ");
		
		this.sidePlaced = nbtTagCompound.e("sidePlaced");
		
		// Bytes are read back with & 0xff, so a stored -1 (colour or type before setup) comes back
		// as 255.
		this.colour = nbtTagCompound.c("colour") & 0xff;
		this.type = nbtTagCompound.c("type") & 0xff;
		this.isTop = nbtTagCompound.c("isTop") == 1;
		this.onSpawner = nbtTagCompound.c("onSpawner") == 1;
		this.isDual = nbtTagCompound.c("isDual") == 1;
		this.pairSpawned = nbtTagCompound.c("pairSpawned") == 1;
		this.holdChk = nbtTagCompound.c("holdChk") == 1;
		
		this.owner = nbtTagCompound.i("owner");
		// cHex is looked up in portalInfo for the loaded owner and colour, not taken from the
		// stored cHex value.
		this.cHex = mod_PortalGun.getMapInt(this.getMapString("C"));
		
		// A new spawner is created here and loaded from the nested compound, even when an empty
		// compound was written.
		this.teSpawner = new Portal_TileEntityPortalSpawner();
		nu data = nbtTagCompound.k("teSpawner");
        this.teSpawner.a(data);
		
		
		// Loaded base blocks register in portalInfo the same way setupType does, so findPair's
		// fallback can find them after loading.
		if(!this.isTop)
		{
			mod_PortalGun.portalInfo.put(this.getMapString("S"), true);
			mod_PortalGun.portalInfo.put(this.getMapString("X"), this.e);
			mod_PortalGun.portalInfo.put(this.getMapString("Y"), this.f);
			mod_PortalGun.portalInfo.put(this.getMapString("Z"), this.g);
			
			if(this.holdChk)
			{
				this.chkX = nbtTagCompound.e("chkX");
				this.chkY = nbtTagCompound.e("chkY");
				this.chkZ = nbtTagCompound.e("chkZ");
			}
		}
	}
	
	public int renderColour()
	{
		return this.cHex;
	}

}
