/*
 * Block that turns rotation from a powered axle on its facing side into an on/off state for its
 * JBTileEntityDynamo generator. The low three bits of the block's stored int hold the facing and
 * bit 8 holds the on flag; GetFacing, SetFacing, IsDynamoOn and SetDynamoOnState read and write
 * them. Each scheduled update in a(fd, ..., Random) runs the axle test, flips the on bit when
 * needed and calls setPower, which copies the bit into the tile's isPowered. That flag decides
 * whether gainFuel adds charge. Placement and Rotate keep the tile's direction equal to the
 * facing, and emitsEnergyTo compares its side against that direction.
 */
package unnamed;

import forge.ITextureProvider;

import ic2.TileEntityBlock;

import java.util.Random;

public class JBBlockDynamo extends rw implements FCMechanicalDevice, FCIBlock, ITextureProvider
{
    /**
     * Delay returned by e() and passed with bn to every world.c call in this class.
     */
    public static final int iDynamoTickRate = 10;

    /**
     * Texture indices chosen by a(xp, ...) and a(int): 0 for the facing side, 1 for the side
     * opposite it, 3 for top and bottom in the cases a(xp, ...) lists. Any other side falls back
     * to bm, which the constructor sets to 2.
     */
    private final int iDynamoFrontTextureIndex = 0;
    private final int iDynamoOutputTextureIndex = 1;
    private final int iDynamoTopTextureIndex = 3;

    protected JBBlockDynamo(int iBlockID)
    {
        super(iBlockID, ln.f);

        c(1.0f);
        a(e);

        a("blockDynamo");

        bm = 2;
    }

    public int e()
    {
        return iDynamoTickRate;
    }

    @Override
    public void e(fd world, int i, int j, int k, int iFacing) {
        // Stores the opposite of iFacing but leaves the tile's direction alone; setPower and
        // emitsEnergyTo fill that direction from the facing bits only while it is still -1.
        SetFacing(world, i, j, k, FCUtilsMisc.GetOppositeFacing(iFacing));
    }

    @Override
    public void a(fd world, int i, int j, int k, ls entityPlayer) {
        // With fcFaceGearBoxAwayFromPlayer set, the facing is flipped. The tile then gets the same
        // final value through setDirection, so emitsEnergyTo agrees with GetFacing.
        int iFacing = FCUtilsMisc.ConvertPlacingEntityOrientationToBlockFacing(entityPlayer);

        if (mod_FCBetterThanWolves.fcFaceGearBoxAwayFromPlayer) {
            iFacing = FCUtilsMisc.GetOppositeFacing(iFacing);
        }

        this.SetFacing(world, i, j, k, iFacing);
        JBTileEntityDynamo tile = ((JBTileEntityDynamo)world.b(i, j, k));
        tile.setDirection(iFacing);
    }

    /**
     * Builds the tile through getBlockEntity before the super call, then schedules the first
     * update with the 10 from e(). The axle check in a(fd, ..., Random) only runs through such
     * scheduled updates.
     */
    public void c(fd world, int i, int j, int k) {
        //Init the tile
        world.a(i, j, k, getBlockEntity(world.e(i, j, k)));
        super.c(world, i, j, k);

        //Trigger a tick for future checks
        world.c(i, j, k, bn, e());
    }

    @Override
    public void b(fd world, int i, int j, int k) {
        // The on bit is cleared first so that setPower reads false and hands isPowered = false to
        // the tile before the super call.
        if (IsDynamoOn(world, i, j, k)) {
            SetDynamoOnState(world, i, j, k, false);

            // Tell the tile entity that it is no longer powered
            setPower(world, i, j, k);
        }

        super.b(world, i, j, k);
        world.p(i, j, k);
    }

    /**
     * Worked cases: facing 2 gives side 2 the front index 0, side 3 the output index 1 via
     * GetBack, sides 0 and 1 the top index 3, and sides 4 and 5 bm. Facing 4 gives the front on 4,
     * the output on 5 and bm on the other four sides. Facing 0 or 1 puts the top index on every
     * side except front and back.
     */
    public int a(xp blockAccess, int i, int j, int k, int iSide) {
        int iFacing = GetFacing(blockAccess, i, j, k);

        if (iSide == iFacing) {
            return iDynamoFrontTextureIndex;
        }

        if (GetBack(iFacing) == iSide) {
            return iDynamoOutputTextureIndex;
        }

        if (iFacing == 0 || iFacing == 1)
        {
            return iDynamoTopTextureIndex;
        }

        if (iFacing == 2 || iFacing == 3)
        {
            if (iSide == 0 || iSide == 1)
            {
                return iDynamoTopTextureIndex;
            }
        }

        return bm;
    }

    /**
     * Returns the opposite side of the one given
     * @param iSide Side to get the opposite from
     * @return The opposite side, as integer
     */
    public int GetBack(int iSide) {
        // Pairs are 0/1, 2/3 and 4/5, so GetBack(4) is 5 and GetBack(5) is 4.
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

    /**
     * Returns the texture's id
     * @param side Side to do the check from
     * @return TextureID
     */
    public int a(int side) {
        // Only side 2 gets the front index; every other side shows bm.
        if (side == 2) {
            return iDynamoFrontTextureIndex;
        }

        return bm;
    }

    /**
     * iBlockID is not read; every call reschedules the update with the same delay as c.
     */
    public void b(fd world, int i, int j, int k, int iBlockID) {
        //Trigger a tick for future checks
        world.c(i, j, k, bn, e());
    }

    public void a(fd world, int i, int j, int k, Random random) {
        // The target state is the axle test, forced to off when world.r is true here or one block
        // up. Only a mismatch with the current on bit causes a change.
        boolean shouldBeActive = IsInputtingMechanicalPower(world, i, j, k);
        boolean isActive = IsDynamoOn(world, i, j, k);

        if (world.r(i, j, k) || world.r(i, j + 1, k)) {
            shouldBeActive = false;
        }

        if (isActive != shouldBeActive) {
            if (isActive) {
                SetDynamoOnState(world, i, j, k, false);

                setPower(world, i, j, k);
            } else {
                // publish activation sound
                world.a((double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D, "random.explode", 0.05F, 1.0F);

                // emit activation particles

                EmitDynamoParticles(world, i, j, k, random);

                SetDynamoOnState(world, i, j, k, true);

                setPower(world, i, j, k);
            }
        } else {
            // With no change the tile is still synced, so isPowered and direction are rewritten on
            // every scheduled update.
            setPower(world, i, j, k);
        }
    }

    public void b(fd world, int i, int j, int k, Random random) {
        // Runs only while the on bit is set: smoke plus another setPower, so the tile is also
        // resynced from this path.
        if (IsDynamoOn(world, i, j, k)) {
            // emit smoke particles

            EmitDynamoParticles(world, i, j, k, random);

            setPower(world, i, j, k);
        }
    }

    public String getTextureFile() {
        return "/dynamo.png";
    }

    public int GetFacing(xp blockAccess, int i, int j, int k) {
        int iFacing = blockAccess.e(i, j, k);

        // The low three bits hold the facing; for example, a stored 10 (8 | 2) yields facing 2.
        return iFacing & 7;
    }

    /**
     * Example: a stored 13 (on, facing 5) with iFacing 3 gives (13 & 8) | 3 = 11. iFacing must
     * stay within 0 to 7, since a larger value would set bits above the facing field.
     */
    public void SetFacing(fd world, int i, int j, int k, int iFacing) {
        int iMetaData = world.e(i, j, k);

        // keep the on bit, replace the facing bits
        iMetaData = (iMetaData & 8) | iFacing;

        world.d(i, j, k, iMetaData);
    }

    public boolean CanRotate(xp blockAccess, int i, int j, int k) {
        return true;
    }

    public boolean CanTransmitRotation(xp blockAccess, int i, int j, int k) {
        return true;
    }

    public void Rotate(fd world, int i, int j, int k, boolean bFacingCounterClockwise) {
        // Only a changed facing updates the block, the tile direction and the schedule;
        // DestroyHorizontallyAttachedAxles runs afterwards either way.
        int iFacing = GetFacing(world, i, j, k);

        int iTempFacing = FCUtilsMisc.RotateFacingAroundJ(iFacing, bFacingCounterClockwise);

        if (iTempFacing != iFacing) {
            SetFacing(world, i, j, k, iTempFacing);
            ((JBTileEntityDynamo)world.b(i, j, k)).setDirection(iTempFacing);

            world.b(i, j, k, i, j, k);

            world.c(i, j, k, bn, e());

            world.g(i, j, k, bn); // notify neighboring blocks
        }

        FCUtilsMisc.DestroyHorizontallyAttachedAxles(world, i, j, k);
    }

    public boolean IsDynamoOn(xp blockAccess, int i, int j, int k) {
        // Bit 8 is the on flag, independent of the facing bits.
        return (blockAccess.e(i, j, k) & 8) > 0;
    }

    public void SetDynamoOnState(fd world, int i, int j, int k, boolean bOn) {
        // Masks to the facing bits, then adds bit 8 only when bOn; for example, 11 turned off
        // becomes 3.
        int iMetaData = world.e(i, j, k) & 7;

        if (bOn) {
            iMetaData |= 8;
        }

        world.d(i, j, k, iMetaData);
    }

    void EmitDynamoParticles(fd world, int i, int j, int k, Random random) {
        // Five puffs at random x and z within the block, with y between j + 1 and j + 1.5, all
        // with zero velocity.
        for (int iTempCount = 0; iTempCount < 5; iTempCount++)
        {
            world.a("smoke", (double) i + random.nextFloat(), (double) j + random.nextFloat() * 0.5F + 1.0F, (double) k + random.nextFloat(), 0.0D, 0.0D, 0.0D);
        }
    }

    private void setPower(fd world, int i, int j, int k) {
        // Copies the on bit into the tile. The direction is filled from the facing only when the
        // dynamo is on and the tile still holds -1, so a set direction is never replaced here.
        boolean power = this.IsDynamoOn(world, i, j, k);
        JBTileEntityDynamo tile = (JBTileEntityDynamo)world.b(i, j, k);
        tile.setPowered(power);
        if (power && tile.direction == -1){
            tile.setDirection(this.GetFacing(world, i, j, k));
        }
    }

    public void Overpower(fd world, int i, int j, int k)
    {
        // Nothing happens when world.r is true at this block or the one above, the same test that
        // keeps the dynamo off in a(fd, ..., Random).
        if (world.r(i, j, k) || world.r(i, j + 1, k)) {
            return;
        }

        BreakDynamo(world, i, j, k);
    }

    public void BreakDynamo(fd world, int i, int j, int k) {
        // Drops four of uu.y.bn, three fcGear and one gm.aA.bf, plays the louder explode sound,
        // then calls world.f with 0 at this position.
        for (int iTempCount = 0; iTempCount < 4; iTempCount++)
        {
            FCUtilsMisc.EjectSingleItemWithRandomOffset(world, i, j, k, uu.y.bn, 0);
        }

        // 3 gears

        for (int iTempCount = 0; iTempCount < 3; iTempCount++)
        {
            FCUtilsMisc.EjectSingleItemWithRandomOffset(world, i, j, k, mod_FCBetterThanWolves.fcGear.bf, 0);
        }

        FCUtilsMisc.EjectSingleItemWithRandomOffset(world, i, j, k, gm.aA.bf, 0);

        // publish explosion sound
        world.a((double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D, "random.explode", 0.2F, 1.25F);

        world.f(i, j, k, 0);
    }

    public boolean CanOutputMechanicalPower()
    {
        return false;
    }

    public boolean CanInputMechanicalPower()
    {
        return true;
    }

    public boolean IsInputtingMechanicalPower(fd world, int i, int j, int k) {
        // All three must hold for the neighbor on the facing side: it is the axle block, it is
        // oriented toward iFacing, and its power level is above 0.
        int iFacing = GetFacing(world, i, j, k);

        FCBlockPos axlePos = new FCBlockPos(i, j, k);

        axlePos.AddFacingAsOffset(iFacing);

        return world.a(axlePos.i, axlePos.j, axlePos.k) == mod_FCBetterThanWolves.fcAxleBlock.bn && ((FCBlockAxle)mod_FCBetterThanWolves.fcAxleBlock).IsAxleOrientedTowardsFacing(world, axlePos.i, axlePos.j, axlePos.k, iFacing) && ((FCBlockAxle)mod_FCBetterThanWolves.fcAxleBlock).GetPowerLevel(world, axlePos.i, axlePos.j, axlePos.k) > 0;
    }

    public boolean IsOutputtingMechanicalPower(fd world, int i, int j, int k)
    {
        return false;
    }

    public da getGui(fd world, int i, int j, int k, gs player) {
        // Pairs the player's c with this position's tile, which must be a JBTileEntityDynamo or
        // the cast fails.
        return new JBGuiDynamo(player.c, (JBTileEntityDynamo)world.b(i, j, k));
    }

    /**
     * tStage is not read; a new JBTileEntityDynamo comes back each time, as it does from a_().
     */
    public TileEntityBlock getBlockEntity(int tStage){
        return new JBTileEntityDynamo();
    }

    @Override
    public ow a_(){
        return new JBTileEntityDynamo();
    }

    @Override
    public boolean a(fd world, int i, int j, int k, gs entityplayer) {
        // Returns true whenever a gui was built; ModLoader.OpenGUI is called only when world.B is
        // false.
        da gui = getGui(world, i, j, k, entityplayer);
        if(gui == null) {
            return false;
        }
        if(world.B) {
            return true;
        } else {
            ModLoader.OpenGUI(entityplayer, gui);
            return true;
        }
    }
}
