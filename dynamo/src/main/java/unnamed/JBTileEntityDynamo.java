/*
 * IC2 generator tile for the dynamo. While isPowered is true, each gainFuel call adds production
 * (2) to storage, and setPowered keeps fuel at 1 or 0 to match. JBBlockDynamo.setPower pushes the
 * block's on bit into setPowered and sets direction. emitsEnergyTo compares that direction with
 * the side each IC2 Direction maps to, so output goes out only on one side. direction starts at -1
 * and is filled lazily from the block's facing bits.
 */
package unnamed;

import ic2.Direction;
import ic2.TileEntityBaseGenerator;

import java.util.Random;

public class JBTileEntityDynamo extends TileEntityBaseGenerator
{
    /**
     * Shared by all instances and used only to give each new tile a ticker start from 0 to 127,
     * below tickRate().
     */
    public static Random randomizer = new Random();
    public int ticker;
    public boolean isPowered = false;
    public int direction = -1;

    public JBTileEntityDynamo()
    {
        super(1);
        this.isPowered = false;
        // The amount gainFuel adds per call while powered.
        this.production = 2;

        this.ticker = randomizer.nextInt(tickRate());
    }

    public boolean needsFuel()
    {
        return true;
    }

    public String c()
    {
        return "Dynamo";
    }

    public int tickRate()
    {
        return 128;
    }

    public int getMaximumStorage(){
        return 100;
    }

    public int gaugeFuelScaled(int i)
    {
        return i;
    }


    public boolean gainFuel()
    {
        // Example: when powered, storage 10 becomes 12 and true is returned; when unpowered,
        // storage is left alone and false is returned.
        if(isPowered)
        {
            storage += production;
            return true;
        } else
        {
            return false;
        }
    }

    public String getLoopSound()
    {
        return "none";
    }

    public int getLoopingTime()
    {
        return 256;
    }

    public void setPowered(boolean flag)
    {
        isPowered = flag;
        // fuel follows the flag: 1 when powered and 0 otherwise.
        fuel = (short)(flag ? 1 : 0);
    }

    public boolean emitsEnergyTo(ow receiver, Direction direction){
        if (this.direction == -1){
            // Filled from the low three bits of d.e(e, f, g) when still -1, the same mask
            // GetFacing uses.
            this.direction = this.d.e(e, f, g) & 7;
        }
        // map the IC2 direction to the block side it leaves through
        int side;
        if (direction == Direction.Direction_XN){
            side = 5;
        }else if(direction == Direction.Direction_XP){
            side = 4;
        }else if(direction == Direction.Direction_YN){
            side = 1;
        }else if(direction == Direction.Direction_YP){
            side = 0;
        }else if(direction == Direction.Direction_ZN){
            side = 3;
        }else{
            side = 2;
        }

        // Example: direction 2 emits only for Direction_ZP (the else branch), and direction 3 only
        // for Direction_ZN.
        return side == this.direction;
    }

    public void setDirection(int dir){
        this.direction = dir;
    }

    public boolean hasPower(){
        return this.isPowered;
    }

    /**
     * Same pairs as the blocks' GetBack: 0/1, 2/3 and 4/5, with 2 for anything else.
     */
    public int GetBack(int iSide) {
        switch (iSide)  {
            case 0: return 1;
            case 1: return 0;
            case 2: return 3;
            case 3: return 2;
            case 4: return 5;
            case 5: return 4;
        }
        return 2; //Default fallback, doesn't support diagonal sides
    }

    public dw getGuiContainer(ix inventory)
    {
        return new JBContainerDynamo(inventory, this);
    }
}
