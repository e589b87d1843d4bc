// Stand-in for the game's world under its readable name; the host always creates this class. The
// readable members are the obfuscated ones under their other names.
package unnamed;

public class World extends fd implements IBlockAccess {

	/** Sets metadata. */
	public void e(int x, int y, int z, int meta) {
		d(x, y, z, meta);
	}

	public int getBlockId(int x, int y, int z) {
		return a(x, y, z);
	}

	public void setBlockWithNotify(int x, int y, int z, int id) {
		f(x, y, z, id);
	}

	public TileEntity getBlockTileEntity(int x, int y, int z) {
		return (TileEntity) b(x, y, z);
	}

	public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
	}

	public void spawnParticle(String particle, double x, double y, double z, double mx, double my, double mz) {
	}

	/** The nearest player within a distance, or null. */
	public EntityPlayer getClosestPlayer(double x, double y, double z, double max) {
		EntityPlayer closest = null;
		for (Object entity : loadedEntityList) {
			if (entity instanceof EntityPlayer && ((EntityPlayer) entity).getDistanceSq(x, y, z) <= max * max
					&& (closest == null || ((EntityPlayer) entity).getDistanceSq(x, y, z) < closest.getDistanceSq(x, y, z))) {
				closest = (EntityPlayer) entity;
			}
		}
		return closest;
	}

	/** One tick, and every entity standing on a block walks on it. */
	public void tick() {
		super.tick();
		for (Object entity : new java.util.ArrayList(loadedEntityList)) {
			Entity walker = (Entity) entity;
			int x = (int) Math.floor(walker.posX), y = (int) Math.floor(walker.posY - 0.2D), z = (int) Math.floor(walker.posZ);
			if (uu.m[a(x, y, z)] instanceof Block) {
				((Block) uu.m[a(x, y, z)]).onEntityWalking(this, x, y, z, walker);
			}
		}
	}
}
