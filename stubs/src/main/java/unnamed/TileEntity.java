// Stand-in for the game's tile entity under its readable name; the host always creates this, so it is
// also an ow. Its readable world and position are the ow's, and its readable hooks are reached from the
// obfuscated ones the world calls.
package unnamed;

public class TileEntity extends ow {

	public World world, worldObj;
	public int x, y, z, xCoord, yCoord, zCoord;

	void place(fd world, int x, int y, int z) {
		super.place(world, x, y, z);
		this.world = worldObj = (World) world;
		this.x = xCoord = x;
		this.y = yCoord = y;
		this.z = zCoord = z;
	}

	public void n_() {
		update();
		onUpdate();
	}

	public void update() {
	}

	public void onUpdate() {
	}

	public void a(nu tag) {
		super.a(tag);
		readFromNBT(tag);
	}

	public void b(nu tag) {
		super.b(tag);
		writeToNBT(tag);
	}

	public void readFromNBT(NBTTagCompound tag) {
	}

	public void writeToNBT(NBTTagCompound tag) {
	}

	public void markDirty() {
		y_();
	}
}
