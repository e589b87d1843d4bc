/*
 * Keeps the state of one portal spawner: whether it is active, powered and paired, its colour, and
 * a type code that picks which neighbouring cell is checked for power. setup() seeds the type from
 * its argument, and pair() refines it once a partner spawner is known, storing the partner's e, f,
 * g in pairX/pairY/pairZ. updateState() reacts to a change in power by marking both ends active or
 * inactive and clearing any portal block found at the partner cell. n_() rechecks power four calls
 * after portalPlaced is set, and keeps sending a type 8 packet with this spawner's e, f, g while
 * setup is false and d.B holds. All flags, colour, type and partner cell are saved and reloaded
 * under matching keys.
 */
package unnamed;

public class Portal_TileEntityPortalSpawner extends ow
{
	public boolean active;
	public boolean hasPair;
	public boolean superior;
	public boolean canDrop;
	public boolean portalPlaced;
	public boolean powered;
	public boolean setup;
	
	public int colour;
	/**
	 * Counts n_() calls while portalPlaced is set; it is reset to 0 once it passes 3.
	 */
	public int timeout;
	/** -1 until set up; selects which neighbouring block powers this spawner */
	public int type;
	
	/**
	 * Copied from the partner's e, f, g in pair(); every read of these is guarded by hasPair.
	 */
	public int pairX;
	public int pairY;
	public int pairZ;

	public Portal_TileEntityPortalSpawner()
	{
		active		= false;
		hasPair		= false;
		superior	= false;
		canDrop		= false;
		portalPlaced = false;
		powered = false;
		setup = false;
		
		colour = 1;
		timeout = 0;
		type = -1;
		
		pairX = 0;
		pairY = 0;
		pairZ = 0;
	}
	
	public String getInvName()
	{
		return "Portal Spawner";
	}
	
	public void n_()
	{
		if(portalPlaced)
		{
			timeout++;
			
			// Passes on the fourth call after portalPlaced is set: timeout goes 1, 2, 3, 4, then
			// the flag and counter are cleared and powered is recomputed.
			if(timeout > 3)
			{
				portalPlaced = false;
				timeout = 0;
				
				// work out where power should be coming from
				int bx = this.e;
				int by = this.f;
				int bz = this.g;
				
				// Starts at the spawner's own cell, so if the type matches no branch or its d.g
				// check fails, d.s is asked about e, f, g itself.
				int powerX = bx;
				int powerY = by;
				int powerZ = bz;
				
				// Types 1-5 look at by + 1 and 6-10 at by - 1, while 11, 12, 13 and 14 look at
				// z+1, z-1, x+1 and x-1; only the first matching branch moves the point.
				if(type < 6 && type > 0 && d.g(bx, by + 1, bz))
				{
					powerY = by + 1;
				}
				else
				if(type < 11 && type > 5 && d.g(bx, by - 1, bz))
				{
					powerY = by - 1;
				}
				else
				if(type == 11 && d.g(bx, by, bz + 1))
				{
					powerZ = bz + 1;
				}
				else
				if(type == 12 && d.g(bx, by, bz - 1))
				{
					powerZ = bz - 1;
				}
				else
				if(type == 13 && d.g(bx + 1, by, bz))
				{
					powerX = bx + 1;
				}
				else
				if(type == 14 && d.g(bx - 1, by, bz))
				{
					powerX = bx - 1;
				}
				
				powered = d.s(powerX, powerY, powerZ);
			}
		}
		
		// Repeats on every call until setup() has run, so the packet is sent again on each update
		// until then.
		if(!setup && d.B)
		{
			// send data request packet
		    Packet230ModLoader pk = new Packet230ModLoader();
		    pk.packetType = 8;
		    
		    int[] coords = {this.e, this.f, this.g};
		    pk.dataInt = coords;

		    ModLoaderMp.SendPacket(mod_PortalGun.getInstance(), pk);
		}
	}
	
	/**
	 * Setup portal type details
	 */
	public void setup(int i)
	{
		// Only an unset type is replaced, so a type already refined by pair() or read back from
		// saved data survives a later call; setup becomes true either way. Example: i = 0 gives 1,
		// i = 1 gives 6, i = 3 gives 12.
		if(type == -1)
		{
			if(i == 0)
			{
				type = 1;
			}
			else
			if(i == 1)
			{
				type = 6;
			}
			else
			{
				type = i + 9;
			}
		}
		setup = true;
	}
	
	/**
	 * Associate this spawner with the given spawner
	 */
	public void pair(Portal_TileEntityPortalSpawner spawner, boolean superior, int i)
	{
		hasPair = true;

		pairX = spawner.e;
		pairY = spawner.f;
		pairZ = spawner.g;
		
		this.superior = superior;
		canDrop = superior;
		
		// Only the base types 1 and 6 are refined: type 1 with i = 2 becomes 4, still in the 1-5
		// range that checks the cell above; other types are left unchanged.
		if(type == 1)
		{
			type = i + 2;
		}
		else
		if(type == 6)
		{
			type = i + 7;
		}
	}
	
	/**
	 * Switch the colour and return the colour as a string
	 * Also sets the colour for the connected portal if it exists
	 */
	public String switchColour()
	{
		// Values other than 1 and 2 are left alone and are then reported as orange.
		if(colour == 1)
		{
			colour = 2;
		}
		else
		if(colour == 2)
		{
			colour = 1;
		}
		
		if(hasPair)
		{
			// A portal block at the partner cell is updated through its teSpawner; any other block
			// is cast directly to a spawner tile entity.
			if(d.a(pairX, pairY, pairZ) == mod_PortalGun.portalblockID)
			{
				// set colour on connected portal
				Portal_TileEntityPortal pt = (Portal_TileEntityPortal)d.b(pairX, pairY, pairZ);
				if(pt.teSpawner != null)
				{
					pt.teSpawner.colour = colour;
				}
			}
			else
			{
				// set colour on connected spawner
				Portal_TileEntityPortalSpawner ts = (Portal_TileEntityPortalSpawner)d.b(pairX, pairY, pairZ);
				if(ts != null)
				{
					ts.colour = colour;
				}
			}
		}
		
		return colour == 1 ? "blue" : "orange";
	}
	
	/**
	 * Can the portal mod place a portal at the given block co-ordinates?
	 */
	public boolean canBlockBePlacedAt(int l, int i, int j, int k, boolean flag, int chk)
	{
		int i1       = d.a(i, j, k);
		uu base2 = uu.m[i1];
		uu base1 = uu.m[l];
		// flag discards the box, so the d.a(box) check below is skipped.
		eq axisalignedbb = base1.e(d, i, j, k);
		if(flag)
		{
			axisalignedbb = null;
		}
		
		if(axisalignedbb != null && !d.a(axisalignedbb))
		{
			return false;
		}
		
		// these blocks may be replaced
		if
		(
			base2 == uu.B ||
			base2 == uu.C ||
			base2 == uu.D ||
			base2 == uu.E ||
			base2 == uu.as ||
			base2 == uu.aT
		)
		{
			// Clearing base2 makes the six listed blocks count as replaceable, the same as a null
			// entry in uu.m.
			base2 = null;
		}
		
		// All three must hold: l above 0, the cell empty or replaceable, and base1.a accepting the
		// cell with chk.
		return 
			l > 0 && 
			base2 == null && 
			base1.a(d, i, j, k, chk);
	}
	
	public void spawnPortal(int i, int j, int k)
	{
	}
	
	public void updateState(int i, int j, int k)
	{
		// work out where power should be coming from
		int bx = i;
		int by = j;
		int bz = k;
		
		int powerX = bx;
		int powerY = by;
		int powerZ = bz;
		
		if(type < 6 && type > 0 && d.g(bx, by + 1, bz))
		{
			powerY = by + 1;
		}
		else
		if(type < 11 && type > 5 && d.g(bx, by - 1, bz))
		{
			powerY = by - 1;
		}
		else
		if(type == 11 && d.g(bx, by, bz + 1))
		{
			powerZ = bz + 1;
		}
		else
		if(type == 12 && d.g(bx, by, bz - 1))
		{
			powerZ = bz - 1;
		}
		else
		if(type == 13 && d.g(bx + 1, by, bz))
		{
			powerX = bx + 1;
		}
		else
		if(type == 14 && d.g(bx - 1, by, bz))
		{
			powerX = bx - 1;
		}
		
		boolean power = d.s(powerX, powerY, powerZ);
		
		// While portalPlaced is set, power changes are not recorded; only a portal block at the
		// partner cell is cleared.
		if(portalPlaced)
		{
			if(hasPair && d.a(pairX, pairY, pairZ) == mod_PortalGun.portalblockID)
			{
				d.f(pairX, pairY, pairZ, 0);
			}
		}
		else
		if(powered != power)
		{
			// Only a change in power acts: a rising edge activates, a falling edge deactivates,
			// and a repeat of the same level does nothing.
			powered = power;
			
			if(power)
			{
				if(!active)
				{
					active = true;
					
					if(hasPair)
					{
						if(d.a(pairX, pairY, pairZ) == mod_PortalGun.portalblockID)
					     {
					        // remove connected portal if it exists
					        Portal_TileEntityPortal pt = (Portal_TileEntityPortal)d.b(pairX, pairY, pairZ);
					        // pt is read before its cell is cleared, so its isDual flag and dual
					        // coordinates are still available for removing the other end.
					        d.f(pairX, pairY, pairZ, 0);
					        
					        // drop the near-end portal if it exists
					        if(pt.isDual)
					        {
					          if(d.a(pt.dualCoordX, pt.dualCoordY, pt.dualCoordZ) == mod_PortalGun.portalblockID)
					          {
					            d.f(pt.dualCoordX, pt.dualCoordY, pt.dualCoordZ, 0);
					          }
					        }
					     }
						
						Portal_TileEntityPortalSpawner ts = (Portal_TileEntityPortalSpawner)d.b(pairX, pairY, pairZ);
					    if(ts != null)
					    {
					    	ts.active = true;
				        }
					}

					// Runs once per activation, after the partner has been handled.
					this.spawnPortal(this.e, this.f, this.g);
				}
			}
			else
			{
				if(active)
				{
					active = false;
					
					if(hasPair)
					{
						if(d.a(pairX, pairY, pairZ) == mod_PortalGun.portalblockID)
					     {
					        // deactivate the spawner of the connected portal
					        Portal_TileEntityPortal pt = (Portal_TileEntityPortal)d.b(pairX, pairY, pairZ);
					        // Deactivation reaches the partner through the portal's teSpawner, or,
					        // when no portal block is there, through the spawner tile entity
					        // itself.
					        if(pt.teSpawner != null)
					        {
					        	pt.teSpawner.active = false;
					        }
					     }
						else
						{
							Portal_TileEntityPortalSpawner ts = (Portal_TileEntityPortalSpawner)d.b(pairX, pairY, pairZ);
						    if(ts != null)
						    {
						    	ts.active = false;
					        }
						}
					}
				}
			}
		}
	}
	
	/**
	 * Write values to disk
	 */
	@Override
	public void b(nu nbttagcompound)
	{
		super.b(nbttagcompound);
		
		nbttagcompound.a("active",			(byte)(active ? 1 : 0));
		nbttagcompound.a("hasPair",			(byte)(hasPair ? 1 : 0));
		nbttagcompound.a("superior",		(byte)(superior ? 1 : 0));
		nbttagcompound.a("canDrop",			(byte)(canDrop ? 1 : 0));
		nbttagcompound.a("portalPlaced",	(byte)(portalPlaced ? 1 : 0));
		nbttagcompound.a("powered",			(byte)(powered ? 1 : 0));
		nbttagcompound.a("setup",			(byte)(setup ? 1 : 0));
		
		nbttagcompound.a("colour",			(short)colour);
		// type is stored as a short, so the unset value -1 round-trips unchanged; these keys must
		// match the ones read back in a().
		nbttagcompound.a("type",			(short)type);
		
		nbttagcompound.a("pairX",			pairX);
		nbttagcompound.a("pairY",			pairY);
		nbttagcompound.a("pairZ",			pairZ);
	}
	
	/**
	 * Read values from disk
	 */
	@Override
	public void a(nu nbttagcompound)
	{
		super.a(nbttagcompound);
		
		// Reads each key written by b() with the same types: byte flags compared with 1, shorts
		// for colour and type, and ints for the partner cell.
		active			= nbttagcompound.c("active") == 1;
		hasPair			= nbttagcompound.c("hasPair") == 1;
		superior		= nbttagcompound.c("superior") == 1;
		canDrop			= nbttagcompound.c("canDrop") == 1;
		portalPlaced		= nbttagcompound.c("portalPlaced") == 1;
		powered			= nbttagcompound.c("powered") == 1;
		setup			= nbttagcompound.c("setup") == 1;
		
		colour			= nbttagcompound.d("colour");
		type			= nbttagcompound.d("type");
		
		pairX			= nbttagcompound.e("pairX");
		pairY			= nbttagcompound.e("pairY");
		pairZ			= nbttagcompound.e("pairZ");
	}
}
