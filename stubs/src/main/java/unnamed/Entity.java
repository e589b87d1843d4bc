// Stand-in for the game's entity under its readable name: world, position, motion, facing, box and
// the save hooks. sn, the obfuscated name, extends it and keeps the same state under its names. No
// physics.
package unnamed;

public class Entity {

	public World worldObj;
	public double posX, posY, posZ, motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch, fallDistance;
	public AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
	public boolean onGround, isDead;
	/** The dimension it is in: 0 the surface, -1 the Nether. */
	public int dimension;

	public Entity(World world) {
		worldObj = world;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void setDead() {
		isDead = true;
	}

	public float getEyeHeight() {
		return 0F;
	}

	protected void entityInit() {
	}

	protected void readEntityFromNBT(NBTTagCompound tag) {
	}

	protected void writeEntityToNBT(NBTTagCompound tag) {
	}
}
