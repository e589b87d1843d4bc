/*
 * Defines an entity with no state of its own. Initialisation, NBT loading and NBT saving are all
 * empty, so only what Entity itself keeps exists for it.
 */
package unnamed;

public class EntityTF2TeleporterPropellerRed extends Entity {

    public EntityTF2TeleporterPropellerRed(World world) {
        super(world);
    }

    @Override
	protected void entityInit() {
    }

    @Override
	protected void readEntityFromNBT(NBTTagCompound nbttagcompound) {
    }

    @Override
	protected void writeEntityToNBT(NBTTagCompound nbttagcompound) {
    }
}
