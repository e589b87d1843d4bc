// Stand-in for the game's world under its readable name; the host always creates this class. The
// readable members are the obfuscated ones under their other names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class World extends mm implements IBlockAccess {

	public List loadedTileEntityList = c;
	public boolean isRemote;


	/** Sets metadata. */
	public void e(int x, int y, int z, int meta) {
		d(x, y, z, meta);
	}

	public int getBlockId(int x, int y, int z) {
		return a(x, y, z);
	}

	public int getBlockMetadata(int x, int y, int z) {
		return e(x, y, z);
	}

	public ln getBlockMaterial(int x, int y, int z) {
		return f(x, y, z);
	}

	public boolean isSolidBlock(int x, int y, int z) {
		return g(x, y, z);
	}

	public boolean setBlock(int x, int y, int z, int id) {
		return b(x, y, z, id, 0);
	}

	public void setBlockMetadataWithNotify(int x, int y, int z, int meta) {
		d(x, y, z, meta);
	}

	public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
		c(x, y, z, id, delay);
	}

	public void markBlockNeedsUpdate(int x, int y, int z) {
		j(x, y, z);
	}

	public void markBlockForUpdate(int x, int y, int z) {
		j(x, y, z);
	}

	public boolean isBlockGettingPowered(int x, int y, int z) {
		return r(x, y, z);
	}

	public boolean isBlockIndirectlyGettingPowered(int x, int y, int z) {
		return s(x, y, z);
	}

	/**
	 * Only the height range is checked, so any area whose y range overlaps 0 to 127 counts as
	 * existing, where the game also needs every chunk in the area to be loaded.
	 */
	public boolean checkChunksExist(int x1, int y1, int z1, int x2, int y2, int z2) {
		return y2 >= 0 && y1 < 128;
	}

	public boolean spawnEntityInWorld(Entity entity) {
		return b((sn) entity);
	}

	public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {
		a(x, y, z, sound, volume, pitch);
	}

	/**
	 * An empty body, so no sound plays, unlike the game, which plays the sound at the entity.
	 */
	public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
	}

	public void setBlockWithNotify(int x, int y, int z, int id) {
		f(x, y, z, id);
	}

	public TileEntity getBlockTileEntity(int x, int y, int z) {
		return (TileEntity) b(x, y, z);
	}

	public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
		a(x, y, z, sound, volume, pitch);
	}

	public void spawnParticle(String particle, double x, double y, double z, double mx, double my, double mz) {
		a(particle, x, y, z, mx, my, mz);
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

	/** One tick: every entity is updated, walks on the block it stands on and is inside the block it is
	 * in; a player picks up the items it touches; the dead are taken away. */
	public void tick() {
		super.tick();
		for (Object entity : new ArrayList(loadedEntityList)) {
			Entity e = (Entity) entity;
			if (e instanceof sn && !e.isDead) {
				((sn) e).w_();
			}
			int x = in.b(e.posX), y = in.b((e instanceof sn ? ((sn) e).aW.b : e.posY) - 0.2D), z = in.b(e.posZ);
			if (uu.m[a(x, y, z)] instanceof Block) {
				((Block) uu.m[a(x, y, z)]).onEntityWalking(this, x, y, z, e);
			}
			if (e instanceof sn) {
				insideBlocks((sn) e);
			}
			if (e instanceof gs) {
				for (Object touched : b((sn) e, ((sn) e).aW.b(1D, 0.5D, 1D))) {
					pickUp((gs) e, touched);
				}
			}
		}
		for (Object entity : new ArrayList(loadedEntityList)) {
			if (((Entity) entity).isDead) {
				loadedEntityList.remove(entity);
			}
		}
	}

	/** Tells every block the entity's box is in. */
	private void insideBlocks(sn entity) {
		eq box = entity.aW;
		for (int x = in.b(box.a + 0.001D); x <= in.b(box.d - 0.001D); x++) {
			for (int y = in.b(box.b + 0.001D); y <= in.b(box.e - 0.001D); y++) {
				for (int z = in.b(box.c + 0.001D); z <= in.b(box.f - 0.001D); z++) {
					if (uu.m[a(x, y, z)] != null) {
						uu.m[a(x, y, z)].a(this, x, y, z, entity);
					}
				}
			}
		}
	}

	private void pickUp(gs player, Object touched) {
		if (touched instanceof EntityItem && !((EntityItem) touched).isDead && ((EntityItem) touched).delayBeforeCanPickup == 0) {
			ItemStack item = ((EntityItem) touched).item;
			iz stack = item instanceof iz ? (iz) item : new iz(item.itemID, item.stackSize, item.itemDamage);
			if (player.c.a(stack)) {
				((EntityItem) touched).setDead();
				ModLoader.OnItemPickup(player, stack);
			}
		}
	}
}
