/*
 * Defines an entity with no data of its own. entityInit, the NBT read and the NBT write are all
 * empty, so it adds no state to what Entity itself keeps.
 */
package unnamed;

public class EntityTF2TeleporterBase extends Entity {

    public EntityTF2TeleporterBase(World world) {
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
