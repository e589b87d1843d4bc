/*
 * Takes energy from the EnergyNet and, while powered, drives the axles around it by setting their
 * power level. injectEnergy stores incoming packets in energy, up to maxStorage. Each tick n_
 * drains that store in lowOutput steps, and running low clears the powered flag. Whenever the
 * powered state changes, updateTick passes it to neighbouring axles through ValidateOutputs. The
 * redstone flag, refreshed every tick, and the facing in direction decide which sides accept or
 * emit energy, so a change to either removes the block from the net and adds it back.
 */
package unnamed;

import ic2.Direction;
import ic2.EnergyNet;
import ic2.IEnergySinkP;
import ic2.IEnergySourceP;
import ic2.TileEntityBlock;

import java.util.Random;

public class JBTileEntityMotor extends TileEntityBlock
   implements IEnergySinkP, IEnergySourceP
{
    /**
     * lowOutput is both the drain per step in n_ and the largest packet injectEnergy refuses to
     * store; with redstone off, a packet above highOutput makes the machine explode.
     */
    public int lowOutput = 8;
    public int highOutput = 256;
    public int maxStorage = 256;
    public int energy = 0;
    public boolean redstone;
    /**
     * Stays -1 until facingMatchesDirection fills it from the low three bits of d.e at the block
     * position.
     */
    public int direction = -1;
    public boolean isPowered = false;
    /**
     * stopped overrides isPowered: isPowered() is true only when isPowered is set and stopped is
     * clear.
     */
    public boolean stopped = false;
    
    public boolean addedToEnergyNet = false;
	
    /**
     * Reads energy and redstone under the same keys that b writes; direction and the powered flags
     * are not read, so direction is derived again lazily.
     */
    public void a(nu nbttagcompound)
    {
        super.a(nbttagcompound);
        energy = nbttagcompound.e("energy");
        redstone = nbttagcompound.m("redstone");
    }

    public void b(nu nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("energy", energy);
        nbttagcompound.a("redstone", redstone);
    }
    
    public void n_()
    {
    	// When this flag is set the method returns at once, so net registration and draining run
    	// only when it is clear; i() and changeFacing test the same flag.
    	if (ModLoader.getMinecraftInstance().f.B)
    	{
    		return;
    	}
    	
    	if (!addedToEnergyNet)
    	{
    		EnergyNet.getForWorld(d).addTileEntity(this);
    		addedToEnergyNet = true;
    	}
    	
		updateRedstone();
		
		// With redstone off the stored energy is consumed; with redstone on nothing is drained and
		// the motor is forced unpowered.
		if (!redstone)
		{
			// Having less than one step left turns the motor off and updates the axles through
			// updateTick.
			if (energy < lowOutput && isPowered())
			{
				setPowered(false);
				updateTick(d, e, f, g, new Random());
			}
			
			if (isPowered && energy >= lowOutput)
			{
				// Drains up to four steps per tick and stops once less than a step remains: with
				// lowOutput 8 and energy 20, two passes leave 4.
				for (int i = 0;i < 4 && energy >= lowOutput;i++)
				{
					energy -= lowOutput;
				}
			}
		}
		else if (isPowered())
		{
			setPowered(false);
			updateTick(d, e, f, g, new Random());
		}
    }

    public void updateTick(fd world, int i, int j, int k, Random random)
    {
    	boolean isPowered = isPowered();
		
		// The local flag is forced false when world.r holds at the block or at the block above, so
		// the axles are then unpowered even while the motor has energy.
		boolean isPowered2 = world.r( i, j, k ) || world.r( i, j + 1, k );
		
		if( isPowered2 == true )
		{
			isPowered = false;
		}
		
		// When unpowered, "random.explode" is passed to world.a at the block centre with 0.05F and
		// 1.0F, and smoke is emitted before the axles are updated.
		if( !isPowered )
		{
			world.a( (double)i + 0.5, (double)j + 0.5, (double)k + 0.5, "random.explode", 0.05F, 1.0F );
			
	        EmitMotorParticles(world, i, j, k, random);
	        
			ValidateOutputs( world, i, j, k, false );
		}
		else
		{
			ValidateOutputs( world, i, j, k, false );
		}
    }
    
    /**
     * Emits five "smoke" entries with zero velocity, at random x and z inside the block and y from
     * j + 1.0 to j + 1.5.
     */
    void EmitMotorParticles(fd world, int i, int j, int k, Random rand)
    {
        for (int l = 0; l < 5; l++)
        {
            world.a("smoke", (double)i + rand.nextFloat(), (double)j + rand.nextFloat() * 0.5F + 1.0F, (double)k + rand.nextFloat(), 0.0D, 0.0D, 0.0D);
        }
    }
	
	/**
	 * Visits every facing except direction. Each neighbour that is an axle oriented toward that
	 * facing gets power level 3 when isPowered() holds and 0 otherwise, written only if the level
	 * differs. With bBreak true, an axle already carrying power is broken instead.
	 */
	private void ValidateOutputs( fd world, int i, int j, int k, boolean bBreak )
	{
		int iDirectionIndex = direction;
		
	    boolean isIntermediatePowered = isPowered();
		
		{
			for ( int iTempFacing = 0; iTempFacing <= 5; iTempFacing++ )
			{
				if ( iTempFacing == iDirectionIndex )
				{
					continue;
				}
				
				FCBlockPos newpos = new FCBlockPos( i, j, k );
				
				newpos.AddFacingAsOffset( iTempFacing );

		        int iBlockID = world.a( newpos.i, newpos.j, newpos.k );
		        
		        if ( iBlockID == mod_FCBetterThanWolves.fcAxleBlock.bn )
		        {
		        	FCBlockAxle blockAxle = (FCBlockAxle)mod_FCBetterThanWolves.fcAxleBlock;
		        	
		        	//Don't need to check metadata is proper axel
		        	
		        	if ( blockAxle.IsAxleOrientedTowardsFacing( world, newpos.i, newpos.j, newpos.k, iTempFacing ) )
		        	{
		        		int iCurrentPower = blockAxle.GetPowerLevel( world, newpos.i, newpos.j, newpos.k );
		        		
			        	if ( iCurrentPower > 0 && bBreak == true )
			        	{
							blockAxle.BreakAxle( world, newpos.i, newpos.j, newpos.k );
			        	}
			        	else 
		        		{
		        			if ( isIntermediatePowered )
		        			{
				        		if ( iCurrentPower != 3 )
				        		{
				        			blockAxle.SetPowerLevel( world, newpos.i, newpos.j, newpos.k, 3 );
				        		}
		        			}
		        			else
		        			{
				        		if ( iCurrentPower != 0 )
				        		{
				        			blockAxle.SetPowerLevel( world, newpos.i, newpos.j, newpos.k, 0 );
				        		}
		        			}
		        		}
		        	}
		        }
			}
		}
		
	}

    public void i()
    {
    	if (!ModLoader.getMinecraftInstance().f.B && addedToEnergyNet)
    	{
    		EnergyNet.getForWorld(d).removeTileEntity(this);
    		addedToEnergyNet = false;
    	}
		
		super.i();
    }

    public void j()
    {
		super.j();
    }
    
    /**
     * acceptsEnergyFrom and getMaxEnergyOutput depend on redstone, so a change removes the block
     * from the net and adds it back, making the net query them again.
     */
    public void updateRedstone()
    {
    	boolean newRedstone = d.s(e, f, g);
    	
    	if (newRedstone != redstone)
    	{
    		EnergyNet.getForWorld(d).removeTileEntity(this);
    		addedToEnergyNet = false;
    		redstone = newRedstone;
    		EnergyNet.getForWorld(d).addTileEntity(this);
    		addedToEnergyNet = true;
    	}
    }
    
    public boolean isAddedToEnergyNet()
    {
    	return addedToEnergyNet;
    }
    
    public boolean acceptsEnergyFrom(ow emitter, Direction direction)
    {
    	// Redstone off: input only through the facing side; redstone on: input through every other
    	// side.
    	return redstone ? !facingMatchesDirection(direction) : facingMatchesDirection(direction);
    }

    public boolean emitsEnergyTo(ow receiver, Direction direction)
    {
    	return !facingMatchesDirection(direction);
    }
    
    public boolean facingMatchesDirection(Direction direction2)
    {
    	if (direction == -1)
    	{
    		direction = (d.e(e, f, g) & 7);
    	}
    	
		try
		{
			// Reads the integer at private field index 6 of the Direction value, adds 4 and wraps
			// modulo 6 before comparing with direction, so a value of 3 matches direction 1; a
			// reflection failure becomes an unchecked exception.
			return ((((Integer)ModLoader.getPrivateValue(Direction.class, direction2, 6)).intValue() + 4) % 6) == direction;
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
    }
    
    public int getMaxEnergyOutput()
    {
    	return redstone ? highOutput : lowOutput;
    }
    
    public boolean demandsEnergy()
    {
    	return energy < maxStorage;
    }

    /**
     * Returns the part of amount that was not stored. With redstone off, a packet above lowOutput
     * is stored up to maxStorage and powers the motor: with energy 240, a packet of 32 stores 16
     * and returns 16. Packets of at most lowOutput, or any packet while redstone is on, return 0
     * and store nothing.
     */
    public int injectEnergy(Direction directionFrom, int amount)
    {
    	if (!redstone && amount > highOutput)
    	{
    		if (isPowered())
            {
    			setPowered(false);
                updateTick(d, e, f, g, new Random());
            }
    		
    		mod_IC2.explodeMachineAt(d, e, f, g);
    		
    		return 0;
    	}
    	
    	if (!redstone && amount > lowOutput)
    	{
    		int consumed = amount;
    		
    		if (energy + amount > maxStorage)
    		{
    			consumed = maxStorage - energy;
    		}
			
			energy += consumed;
    		
	        if (!isPowered)
	        {
	            setPowered(true);
	            
	            // Checked again because stopped keeps isPowered() false even after
	            // setPowered(true).
	            if (isPowered())
	            {
	                updateTick(d, e, f, g, new Random());
	            }
	        }
	        
	        return amount - consumed;
    	}
    	
		return 0;
    }
    
    /**
     * Removes the block from the net and adds it back so the net sees the new facing; returns true
     * for any different direction, even when the flag skips that step.
     */
    public boolean changeFacing(short newDirection)
    {
    	if (direction == newDirection)
    	{
    		return false;
    	}
    	else
    	{
    		if (!ModLoader.getMinecraftInstance().f.B)
    		{
    			if (addedToEnergyNet)
    			{
    				EnergyNet.getForWorld(d).removeTileEntity(this);
    			}
    			
    			addedToEnergyNet = false;
    			setDirection(newDirection);
    			EnergyNet.getForWorld(d).addTileEntity(this);
    			addedToEnergyNet = true;
    		}
    		
    		return true;
    	}
    }
    
    public void setDirection(int iFacing)
    {
    	direction = iFacing;
    }
	
    public boolean isPowered()
    {
    	return isPowered && !stopped;
    }
    
    public void setPowered(boolean red)
    {
    	isPowered = red;
    }
    
    public void setStopped(boolean flag)
    {
    	stopped = flag;
    	// Updates the axles at once, so stopping or restarting takes effect without waiting for a
    	// change in power.
    	updateTick(d, e, f, g, new Random());
    }

}
