/*
 * Holds the state of a launch pad that is linked to a second "dual" pad at dualCoord. setupType
 * must run first: it records the link and sets type, where 1–4, 5–8 and 9–12 mark the pad's placed
 * side and direction. launchEntity checks redstone through isPowered and position and motion
 * through isSuitable, then sets the entity's motion and flags launching on both pads; onUpdate
 * counts ticks and clears that flag. changePower cycles the launch strengths and copies them to
 * the dual pad. All fields shown are saved and loaded through NBT.
 */
package unnamed;

public class Portal_TileEntityAFP extends TileEntity {

    public int dualCoordX = 0;
    public int dualCoordY = 0;
    public int dualCoordZ = 0;
    /**
     * -1 until setupType runs; the type ranges choose both the checks in isSuitable and the launch
     * axis in launchEntity.
     */
    public int type = -1;
    /**
     * Raw side index passed to setupType, kept before it is incremented.
     */
    public int sidePlaced = 0;
    /**
     * Horizontal launch multiplier; powerV is the vertical one, and both are cycled by
     * changePower.
     */
    public int power = 3;
    public int powerV = 3;
    /**
     * Counted up by onUpdate while launching is true.
     */
    public int launchingTick = 0;
    public boolean isTop = false;
    public boolean facingUp = false;
    public boolean launching = false;
    /**
     * Set by setupType and saved to NBT; while false on the client, onUpdate sends the pad's
     * position in a packet.
     */
    public boolean setup = false;

    public String getInvName() {
        return "Portal AFP";
    }

    /**
     * With changeV false, power goes up by one and wraps past 5 to 0 for types below 9 or to 1 for
     * side pads, so power 5 on type 10 becomes 1. With changeV true, powerV wraps from 5 to 1.
     * Returns the new value as text.
     */
    public String changePower(boolean changeV) {
        int p = 3;
        if (!changeV) {
            power++;
            if (power > 5) {
                if (type < 9) {
                    power = 0;
                } else {
                    power = 1;
                }
            }
            p = power;
        } else {
            powerV++;
            if (powerV > 5) {
                powerV = 1;
            }
            p = powerV;
        }

        // Both values are copied, not just the changed one, so the two pads of a pair keep the
        // same strengths.
        if (this.worldObj.getBlockId(dualCoordX, dualCoordY, dualCoordZ) == mod_PortalGun.portalafpID) {
            Portal_TileEntityAFP tile = (Portal_TileEntityAFP) worldObj.getBlockTileEntity(dualCoordX, dualCoordY, dualCoordZ);
            tile.power = this.power;
            tile.powerV = this.powerV;
        } else {
            // No AFP at the dual coordinates: update the block there
            this.worldObj.setBlock(dualCoordX, dualCoordY, dualCoordZ, this.worldObj.getBlockId(dualCoordX, dualCoordY, dualCoordZ));
        }
        return Integer.toString(p);
    }

    /**
     * Checks whether the pad at the given position is powered; if the block
     * next to it on the pad's side is powered, that block's position is checked.
     */
    public boolean isPowered(int x, int y, int z) {
        int x2 = x;
        int y2 = y;
        int z2 = z;
        // Types 1-4 look above, 5-8 below, and 9 to 12 at x+1, z+1, x-1, z-1; other types
        // always check the given position.
        if (type < 5 && type > 0 && this.worldObj.isBlockGettingPowered(x, y + 1, z)) {
            y2 = y + 1;
        } else if (type < 9 && type > 4 && this.worldObj.isBlockGettingPowered(x, y - 1, z)) {
            y2 = y - 1;
        } else if (type == 9 && this.worldObj.isBlockGettingPowered(x + 1, y, z)) {
            x2 = x + 1;
        } else if (type == 10 && this.worldObj.isBlockGettingPowered(x, y, z + 1)) {
            z2 = z + 1;
        } else if (type == 11 && this.worldObj.isBlockGettingPowered(x - 1, y, z)) {
            x2 = x - 1;
        } else if (type == 12 && this.worldObj.isBlockGettingPowered(x, y, z - 1)) {
            z2 = z - 1;
        }
        // Only the first matching branch moves the check. For example, type 2 with power at (x,
        // y+1, z) returns whether (x, y+1, z) is indirectly powered; otherwise the pad's own
        // position is tested.
        return this.worldObj.isBlockIndirectlyGettingPowered(x2, y2, z2);
    }

    /**
     * Checks whether the entity's position and motion relative to the pad
     * allow it to be launched.
     */
    public boolean isSuitable(Entity eI) {
        // yDif is the height of the bounding-box centre above the pad block's centre. radDif adds
        // the absolute x and z offsets (a square root of a square is the absolute value), so
        // offsets 0.2 and -0.1 give 0.3.
        double yDif = (eI.boundingBox.maxY + eI.boundingBox.minY) / 2 - yCoord - 0.5d;
        double radDif = Math.sqrt(Math.pow(((eI.boundingBox.maxX + eI.boundingBox.minX) / 2 - xCoord - 0.5d), 2)) + Math.sqrt(Math.pow(((eI.boundingBox.maxZ + eI.boundingBox.minZ) / 2 - zCoord - 0.5d), 2));
        double xDif = (eI.boundingBox.maxX + eI.boundingBox.minX) / 2 - xCoord - 0.5d;
        double zDif = (eI.boundingBox.maxZ + eI.boundingBox.minZ) / 2 - zCoord - 0.5d;


        // Types below 5, including -1 and 0 before setup, need the centre above yDif -0.5 and
        // upward motion over 0.1. Types 5–8 need motionY below 0.1 and yDif below 0.7.
        if (type < 5) {
            if (yDif > -0.5 && eI.motionY > 0.1) {
                return true;
            } else {
                return false;
            }
        } else if (type > 4 && type < 9) {
            if (eI.motionY < 0.1 && yDif < 0.7) {
                return true;
            } else {
                return false;
            }
        } else if (type > 8) {
            // Side pads need radDif under 0.4, plus yDif above 0 when isTop differs from facingUp,
            // or yDif below 0.39 when the two are equal.
            if (!(!isTop && facingUp && radDif < .4 && yDif > 0) && !(isTop && facingUp && radDif < .4 && yDif < .39) && !(isTop && !facingUp && radDif < .4 && yDif > 0) && !(!isTop && !facingUp && radDif < .4 && yDif < .39)) {
                return false;
            }
            // The entity must also be on the launch side: within 0.3 of centre and moving outward
            // faster than 0.05, or more than 0.149 past centre. This is +x for type 9, +z for 10,
            // -x for 11 and -z for 12, so xDif 0.2 passes type 9 whatever the motion.
            if (type == 9) {
                if (!((xDif > 0 && xDif < .3 && eI.motionX > 0.05) || xDif > 0.149)) {
                    return false;
                }
            } else if (type == 10) {
                if (!((zDif > 0 && zDif < .3 && eI.motionZ > 0.05) || zDif > 0.149)) {
                    return false;
                }
            } else if (type == 11) {
                if (!((xDif < 0 && xDif > -.3 && eI.motionX < -0.05) || xDif < -0.149)) {
                    return false;
                }
            } else if (type == 12) {
                if (!((zDif < -0 && zDif > -.3 && eI.motionZ < -0.05) || zDif < -0.149)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Launches a suitable entity depending on the pad's type and power, if the
     * pad is powered or redstone is not required.
     */
    public void launchEntity(Entity eI) {
        // With AFPredstone set to 1, a launch needs this pad or its dual pad to be powered.
        if (mod_PortalGun.AFPredstone == 1 && !this.isPowered(xCoord, yCoord, zCoord) && !this.isPowered(dualCoordX, dualCoordY, dualCoordZ)) {
            return;
        }
        // For types 5 and up, an entity on the ground is only lifted by 0.1 and marked airborne.
        // The launch itself needs a later call in which it is not onGround.
        if (isSuitable(eI) && eI.onGround && type > 4) {
            eI.onGround = false;
            eI.setPosition(eI.posX, eI.posY + 0.1d, eI.posZ);
        } else if (isSuitable(eI)) {
            boolean doFall = true;
            // Motion and sound are skipped for players on the client
            if (!(eI instanceof EntityPlayer) || !worldObj.isRemote) {
                // Living entities get boost = power and bounce 0.5; others get 0.33 × power and
                // 0.36, so an item with power 3 and powerV 3 gets 0.99 horizontally and 1.08
                // vertically.
                double boost = 1 * power;
                double bounce = 0.5d;
                if (!(eI instanceof EntityLiving)) {
                    boost = 0.33d * (double) power;
                    bounce = 0.36d;
                }

                // Each type sets one horizontal axis and zeroes the other: 1, 5 and 11 give +x; 2,
                // 6 and 12 give +z; 3, 7 and 9 give -x; 4, 8 and 10 give -z. Other types keep
                // their horizontal motion.
                if (type == 1 || type == 5 || type == 11) {
                    eI.motionX = boost;
                    eI.motionZ = 0.0d;
                } else if (type == 2 || type == 6 || type == 12) {
                    eI.motionZ = boost;
                    eI.motionX = 0.0d;
                } else if (type == 3 || type == 7 || type == 9) {
                    eI.motionX = -boost;
                    eI.motionZ = 0.0d;
                } else if (type == 4 || type == 8 || type == 10) {
                    eI.motionZ = -boost;
                    eI.motionX = 0.0d;
                }

                // Types 5 and up are raised by 0.5 and sent upward by bounce × powerV; lower types
                // get the same amount downward.
                if (type > 4) {
                    eI.setPosition(eI.posX, eI.posY + 0.5d, eI.posZ);
                    eI.motionY = bounce * powerV;
                } else if (type < 5) {
                    eI.motionY = -bounce * powerV;
                }

                if (eI instanceof EntityPlayer) {
                    // Only the first slot of the main inventory is checked: a KneeReplacement
                    // there leaves the fall distance untouched.
                    ItemStack itemStackOnCoordinate = ((EntityPlayer) eI).inventory.mainInventory[0];
                    if (itemStackOnCoordinate != null) {
                        if (itemStackOnCoordinate.itemID == mod_PortalGun.KneeReplacement.shiftedIndex) {
                            doFall = false;
                        }
                    }
                    mod_PortalGun.playerAFPed();
                }

                // Sound
                this.worldObj.playSoundEffect((float) xCoord + 0.5F, (float) yCoord + 0.5F, (float) zCoord + 0.5F, "portalgun.afp_launch", 0.5F, 1F);
            }

            if (eI instanceof Portal_EntityTurret && type > 4) {
                Portal_EntityTurret turr = ((Portal_EntityTurret) eI);
                turr.launched = true;
            }

            if (eI instanceof EntityItem) {
                EntityItem item = (EntityItem) eI;
                item.age = 0;
            }

            if (doFall) {
                // Sets a negative fall distance of three times the upward speed, so motionY 1.5
                // gives -4.5.
                eI.fallDistance = -(float) eI.motionY * 3;
            }

            // Both pads restart their launch state at tick 0 and are marked for a block update.
            launching = true;
            launchingTick = 0;
            this.worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
            if (eI instanceof EntityPlayer) {
                mod_PortalGun.playerAFPed = true;
            }

            if (this.worldObj.getBlockId(dualCoordX, dualCoordY, dualCoordZ) == mod_PortalGun.portalafpID) {
                Portal_TileEntityAFP tile = (Portal_TileEntityAFP) this.worldObj.getBlockTileEntity(dualCoordX, dualCoordY, dualCoordZ);
                tile.launching = true;
                tile.launchingTick = 0;
                worldObj.markBlockForUpdate(dualCoordX, dualCoordY, dualCoordZ);
            } else {
                // No AFP at the dual coordinates: update the block there
                this.worldObj.setBlock(dualCoordX, dualCoordY, dualCoordZ, this.worldObj.getBlockId(dualCoordX, dualCoordY, dualCoordZ));
            }
        }
    }

    /**
     * Once launched, the 42nd call sees launchingTick 41 > 40 and clears launching; the increment
     * after the reset leaves the count at 1.
     */
    public void onUpdate() {
        if (launching) {
            if (launchingTick > 40) {
                launching = false;
                launchingTick = 0;
                this.worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
            }
            launchingTick++;
            // Not set up on the client: send the pad's coordinates in a packet
            if (!setup && worldObj.isRemote) {
                Packet230ModLoader launchPacket = new Packet230ModLoader();

                int[] data = new int[3];
                data[0] = xCoord;
                data[1] = yCoord;
                data[2] = zCoord;

                // Packet type 8 carries the x, y and z of this pad.
                launchPacket.packetType = 8;
                launchPacket.dataInt = data;
                ModLoaderMp.SendPacket(mod_PortalGun.getInstance(), launchPacket);
            }
        }
    }

    /**
     * Links this pad to its dual pad and sets its type from the side it was
     * placed on.
     */
    public void setupType(int dX, int dY, int dZ, int sP, boolean initiator, boolean y, int p) {
        dualCoordX = dX;
        dualCoordY = dY;
        dualCoordZ = dZ;
        sidePlaced = sP;
        isTop = initiator;
        // After the increment, side 0 gives type p, side 1 gives p + 4, and sides 2 and up give p
        // + 8 and set facingUp; for example, side 3 with p 2 gives type 10. A negative side leaves
        // type unchanged.
        sP++;

        if (sP == 1) {
            type = p;
        } else if (sP == 2) {
            type = p + 4; // floor
        } else if (sP > 2) {
            facingUp = y;
            type = p + 8;
        }
        setup = true;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound) {

        super.writeToNBT(nbttagcompound);
        nbttagcompound.setInteger("dualCoordX", dualCoordX);
        nbttagcompound.setInteger("dualCoordY", dualCoordY);
        nbttagcompound.setInteger("dualCoordZ", dualCoordZ);
        nbttagcompound.setInteger("sidePlaced", sidePlaced);
        nbttagcompound.setInteger("power", power);
        nbttagcompound.setInteger("powerV", powerV);
        // Saved as a byte, so the default -1 is read back as -1.
        nbttagcompound.setByte("type", (byte) type);
        nbttagcompound.setByte("isTop", (byte) (isTop ? 1 : 0));
        nbttagcompound.setByte("facingUp", (byte) (facingUp ? 1 : 0));
        nbttagcompound.setByte("launching", (byte) (launching ? 1 : 0));
        nbttagcompound.setByte("setup", (byte) (setup ? 1 : 0));
    }

    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound) {

        super.readFromNBT(nbttagcompound);
        dualCoordX = nbttagcompound.getInteger("dualCoordX");
        dualCoordY = nbttagcompound.getInteger("dualCoordY");
        dualCoordZ = nbttagcompound.getInteger("dualCoordZ");
        sidePlaced = nbttagcompound.getInteger("sidePlaced");
        power = nbttagcompound.getInteger("power");
        powerV = nbttagcompound.getInteger("powerV");
        type = nbttagcompound.getByte("type");
        isTop = nbttagcompound.getByte("isTop") == 1;
        facingUp = nbttagcompound.getByte("facingUp") == 1;
        launching = nbttagcompound.getByte("launching") == 1;
        setup = nbttagcompound.getByte("setup") == 1;
    }
}
