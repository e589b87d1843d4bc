/*
 * Block that runs the other way from the dynamo: it reads its JBTileEntityMotor's power, mirrors
 * it in bit 8 of the stored int, and drives neighboring axles to power level 3 or 0. The facing
 * sits in the low three bits, as on the dynamo, and the face it points to is skipped when axles
 * are driven. Each scheduled update copies tile.isPowered() into hasCurrent and toggles the on
 * bit, with sound and smoke on activation. It then calls ValidateOutputs, which recomputes the
 * level from the tile and writes it to each attached axle.
 */
package unnamed;

import forge.ITextureProvider;

import ic2.TileEntityBlock;

import java.util.Random;

public class JBBlockMotor extends rw implements FCMechanicalDevice, FCIBlock, ITextureProvider {
    /**
     * Delay from e(), used with mod_JBDynamo.blockMotor.bn in each world.c call here.
     */
    public static final int iMotorTickRate = 10;

    /**
     * Front index 5 goes on the facing side and index 4 on all other sides, in both texture
     * methods.
     */
    private final int iMotorFrontTextureIndex = 5;
    private final int iMotorSideTextureIndex = 4;
    /**
     * Written from tile.isPowered() at the start of a(fd, ..., Random) and of ValidateOutputs, and
     * read right after through isGettingCurrent.
     */
    private boolean hasCurrent = false;

    protected JBBlockMotor(int iBlockID) {
        super(iBlockID, ln.f);

        c(1.0f);
        a(e);

        a("blockMotor");
    }

    public int e()
    {
        return iMotorTickRate;
    }

    @Override
    public void e(fd world, int i, int j, int k, int iFacing) {
        // Stores the opposite of iFacing; unlike a(fd, ..., ls), it does not touch the tile.
        SetFacing(world, i, j, k, FCUtilsMisc.GetOppositeFacing(iFacing));
    }

    @Override
    public void a(fd world, int i, int j, int k, ls entityPlayer) {
        // With fcFaceGearBoxAwayFromPlayer set, the facing is flipped; the tile gets the same
        // final value through setDirection.
        int iFacing = FCUtilsMisc.ConvertPlacingEntityOrientationToBlockFacing(entityPlayer);

        if (mod_FCBetterThanWolves.fcFaceGearBoxAwayFromPlayer) {
            iFacing = FCUtilsMisc.GetOppositeFacing(iFacing);
        }

        this.SetFacing(world, i, j, k, iFacing);

        JBTileEntityMotor tile = ((JBTileEntityMotor)world.b(i, j, k));
        tile.setDirection(iFacing);
    }

    /**
     * Creates the tile before the super call, then schedules the first update with the 10 from
     * e(), which starts the a(fd, ..., Random) cycle.
     */
    public void c(fd world, int i, int j, int k)
    {
        //Init the tile
        world.a(i, j, k, getBlockEntity(world.e(i, j, k)));
        super.c(world, i, j, k);

        //Trigger a tick for future checks
        world.c(i, j, k, mod_JBDynamo.blockMotor.bn, e());
    }

    @Override
    public void b(fd world, int i, int j, int k) {
        // The on bit is cleared and setStopped(true) is called before the super call and world.p,
        // using the tile fetched at this position.
        if (IsMotorOn(world, i, j, k)) {
            SetMotorOnState(world, i, j, k, false);

            // Stop the tile entity
            JBTileEntityMotor tile = ((JBTileEntityMotor)world.b(i, j, k));
            tile.setStopped(true);
        }

        super.b(world, i, j, k);
        world.p(i, j, k);
    }

    /**
     * Example: facing 3 shows index 5 on side 3 and index 4 on the other five sides.
     */
    public int a(xp blockAccess, int i, int j, int k, int iSide) {
        int iFacing = GetFacing(blockAccess, i, j, k);

        if (iSide == iFacing) {
            return iMotorFrontTextureIndex;
        }

        return iMotorSideTextureIndex;
    }

    public int GetBack(int iSide) {
        // Pairs are 0/1, 2/3 and 4/5; any other value gives 2.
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
        // Side 2 shows the front index and every other side the side index.
        if (side == 2) {
            return iMotorFrontTextureIndex;
        }

        return iMotorSideTextureIndex;
    }

    /**
     * iBlockID is unused; each call schedules another update with the same delay as c.
     */
    public void b(fd world, int i, int j, int k, int iBlockID) {
        //Trigger a tick for future checks
        world.c(i, j, k, mod_JBDynamo.blockMotor.bn, e());
    }

    public void a(fd world, int i, int j, int k, Random random) {
        // The target comes from the tile's power through hasCurrent, not from an axle; world.r at
        // this block or one block up forces it off. Every branch ends in ValidateOutputs(false),
        // so neighboring axles are rewritten on each scheduled update.
        JBTileEntityMotor tile = (JBTileEntityMotor)world.b(i, j, k);
        this.setCurrent(tile.isPowered());
        boolean shouldBeActive = this.isGettingCurrent();
        boolean isActive = IsMotorOn(world, i, j, k);

        if (world.r(i, j, k) || world.r(i, j + 1, k)) {
            shouldBeActive = false;
        }

        if (isActive != shouldBeActive) {
            if (isActive) {
                SetMotorOnState(world, i, j, k, false);

                ValidateOutputs(world, i, j, k, false);
            } else {
                // publish activation sound
                world.a((double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D, "random.explode", 0.05F, 1.0F);

                // emit activation particles

                EmitMotorParticles(world, i, j, k, random);

                // The bit is set after the sound and smoke, so IsMotorOn reads true for b(fd, ...,
                // Random) from here on.
                SetMotorOnState(world, i, j, k, true);

                ValidateOutputs(world, i, j, k, false);
            }
        } else {
            ValidateOutputs(world, i, j, k, false);
        }
    }

    private boolean isGettingCurrent(){
        return this.hasCurrent;
    }

    public void setCurrent(boolean value){
        this.hasCurrent = value;
    }

    /**
     * Recomputes the level from tile.isPowered() itself, so the axles follow the tile even when
     * world.r held the on bit down in a(fd, ..., Random). Each of the five faces other than
     * iFacing is checked; for example, facing 2 checks 0, 1, 3, 4 and 5.
     */
    private void ValidateOutputs(fd world, int i, int j, int k, boolean bRecursiveCall) {
        int iFacing = GetFacing(world, i, j, k);
        JBTileEntityMotor tile = (JBTileEntityMotor)world.b(i, j, k);
        this.setCurrent(tile.isPowered());
        boolean shouldBeActive = this.isGettingCurrent();

        for (int iTempFacing = 0; iTempFacing <= 5; iTempFacing++) {
            if (iTempFacing != iFacing) {
                FCBlockPos axlePos = new FCBlockPos(i, j, k);

                axlePos.AddFacingAsOffset(iTempFacing);

                // Only the axle block oriented toward the face being checked is touched; other
                // neighbors are ignored.
                if (world.a(axlePos.i, axlePos.j, axlePos.k) == mod_FCBetterThanWolves.fcAxleBlock.bn) {
                    FCBlockAxle axleBlock = (FCBlockAxle) mod_FCBetterThanWolves.fcAxleBlock;

                    if (axleBlock.IsAxleOrientedTowardsFacing(world, axlePos.i, axlePos.j, axlePos.k, iTempFacing)) {
                        int iPowerLevel = axleBlock.GetPowerLevel(world, axlePos.i, axlePos.j, axlePos.k);

                        if (iPowerLevel > 0 && bRecursiveCall) {
                            axleBlock.BreakAxle(world, axlePos.i, axlePos.j, axlePos.k);
                        } else if (shouldBeActive) {
                            // Level 3 while the motor has current, written only when it differs
                            // from the current level.
                            if (iPowerLevel != 3) {
                                axleBlock.SetPowerLevel(world, axlePos.i, axlePos.j, axlePos.k, 3);
                            }
                        } else {
                            // Level 0 when there is no current, again written only on change.
                            if (iPowerLevel != 0) {
                                axleBlock.SetPowerLevel(world, axlePos.i, axlePos.j, axlePos.k, 0);
                            }
                        }
                    }
                }
            }
        }
    }

    public void b(fd world, int i, int j, int k, Random random) {
        // Only smoke here; unlike the dynamo, no state is pushed to the tile.
        if (IsMotorOn(world, i, j, k)) {
            EmitMotorParticles(world, i, j, k, random);
        }
    }

    public String getTextureFile()
    {
        return "/dynamo.png";
    }

    public int GetFacing(xp blockAccess, int i, int j, int k) {
        int iFacing = blockAccess.e(i, j, k);

        // The low three bits are the facing and bit 8 the on flag, as on the dynamo.
        return iFacing & 7;
    }

    /**
     * Example: a stored 12 (on, facing 4) with iFacing 2 gives (12 & 8) | 2 = 10. iFacing above 7
     * would spill past the facing bits.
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
        int iFacing = GetFacing(world, i, j, k);

        int iTempFacing = FCUtilsMisc.RotateFacingAroundJ(iFacing, bFacingCounterClockwise);

        // Only a changed facing updates the block, passes the new value as a short to the tile's
        // changeFacing, and reschedules; DestroyHorizontallyAttachedAxles runs either way.
        if (iTempFacing != iFacing) {
            SetFacing(world, i, j, k, iTempFacing);
            ((JBTileEntityMotor)world.b(i, j, k)).changeFacing((short)iTempFacing);

            world.b(i, j, k, i, j, k);

            world.c(i, j, k, mod_JBDynamo.blockMotor.bn, e());

            world.g(i, j, k, mod_JBDynamo.blockMotor.bn); // notify neighboring blocks
        }

        FCUtilsMisc.DestroyHorizontallyAttachedAxles(world, i, j, k);
    }

    public boolean IsMotorOn(xp blockAccess, int i, int j, int k) {
        // Bit 8 of the stored int marks the motor as on.
        return (blockAccess.e(i, j, k) & 8) > 0;
    }

    public void SetMotorOnState(fd world, int i, int j, int k, boolean bOn) {
        // Keeps the facing bits and sets bit 8 only when bOn; for example, 10 turned off becomes
        // 2.
        int iMetaData = world.e(i, j, k) & 7;

        if (bOn) {
            iMetaData |= 8;
        }

        world.d(i, j, k, iMetaData);
    }

    void EmitMotorParticles(fd world, int i, int j, int k, Random random) {
        // Five smoke puffs at random spots across the block, with y from j + 1 to j + 1.5 and no
        // velocity.
        for (int iTempCount = 0; iTempCount < 5; iTempCount++) {
            world.a("smoke", (double) i + random.nextFloat(), (double) j + random.nextFloat() * 0.5F + 1.0F, (double) k + random.nextFloat(), 0.0D, 0, 0.0D);
        }
    }

    public void Overpower(fd world, int i, int j, int k) {
        // Skipped when world.r is true here or one block up; otherwise the motor breaks.
        if (world.r(i, j, k) || world.r(i, j + 1, k)) {
            return;
        }

        BreakMotor(world, i, j, k);
    }

    /**
     * Called when overpowering this block destroys it, so a motor should drop some goodies
     */
    public void BreakMotor(fd world, int i, int j, int k) {
        // Four uu.y.bn, three fcGear and one gm.aA.bf are ejected before the sound and the world.f
        // call with 0.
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

    /**
     * Returns true if this device can output rotational power from any face
     */
    public boolean CanOutputMechanicalPower() {
        return false;
    }

    /**
     * Returns true if this device can input rotational power from at least one face
     */
    public boolean CanInputMechanicalPower() {
        return true;
    }

    /**
     * Returns true if a powered axle is feeding rotational power into this device's facing side
     */
    public boolean IsInputtingMechanicalPower(fd world, int i, int j, int k) {
        // The same three-part axle test the dynamo uses; a(fd, ..., Random) here does not call it,
        // since the motor's state follows the tile.
        int iFacing = GetFacing(world, i, j, k);

        FCBlockPos axlePos = new FCBlockPos(i, j, k);

        axlePos.AddFacingAsOffset(iFacing);

        return world.a(axlePos.i, axlePos.j, axlePos.k) == mod_FCBetterThanWolves.fcAxleBlock.bn && ((FCBlockAxle) mod_FCBetterThanWolves.fcAxleBlock).IsAxleOrientedTowardsFacing(world, axlePos.i, axlePos.j, axlePos.k, iFacing) && ((FCBlockAxle) mod_FCBetterThanWolves.fcAxleBlock).GetPowerLevel(world, axlePos.i, axlePos.j, axlePos.k) > 0;
    }

    @Override
    public boolean IsOutputtingMechanicalPower(fd world, int i, int j, int k) {
        return false;
    }

    /**
     * tStage is not read; the result is the same as from a_().
     */
    public TileEntityBlock getBlockEntity(int tStage) {
        return new JBTileEntityMotor();
    }

    @Override
    public ow a_() {
        return new JBTileEntityMotor();
    }
}
