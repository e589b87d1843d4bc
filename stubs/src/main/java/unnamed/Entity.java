// Stand-in for the game's entity under its readable name: world, position and the save hooks. sn, the
// obfuscated name, extends it; no physics.
package unnamed;

public class Entity {

	public World worldObj;
	public double posX, posY, posZ;

	public Entity(World world) {
		worldObj = world;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	protected void entityInit() {
	}

	protected void readEntityFromNBT(NBTTagCompound tag) {
	}

	protected void writeEntityToNBT(NBTTagCompound tag) {
	}
}
