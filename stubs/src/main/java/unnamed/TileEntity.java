// Stand-in for the game's tile entity under its readable name; the host always creates this, so it is
// also an ow. Its readable world and position are the ow's, and its readable hooks are reached from the
// obfuscated ones the world calls.
package unnamed;

public class TileEntity extends ow {

	public World world;
	public int x, y, z;

	void place(fd world, int x, int y, int z) {
		super.place(world, x, y, z);
		this.world = (World) world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void n_() {
		update();
	}

	public void update() {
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

	/** Marks the tile changed, so its chunk is saved; nothing is saved here. */
	public void markDirty() {
	}
}
