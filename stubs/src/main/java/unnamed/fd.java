// Stand-in for the game's world (obfuscated name). It keeps block ids, metadata and tile entities
// and ticks the tile entities; there is no terrain, light, physics or drawing. World is the same object.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class fd implements xp {

	/** Offsets of the six neighbours, by side: down, up, north, south, west, east. */
	public static final int[][] SIDES = { {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0} };

	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, ow> tiles = new HashMap<List<Integer>, ow>();

	/** Loaded tile entities. */
	public List c = new ArrayList();

	/** Remote (client) world. */
	public boolean B;

	public List loadedEntityList = new ArrayList();

	/** The save handler, which knows the world's folder. */
	public wt w = new fm(new File(Minecraft.getMinecraftDir(), "saves/World"));

	/** Scheduled block ticks: x, y, z, block id, due time. */
	private final List<int[]> scheduled = new ArrayList<int[]>();
	private int time;
	public final Random rand = new Random();

	private static List<Integer> key(int x, int y, int z) {
		return java.util.Arrays.asList(x, y, z);
	}

	/** Block id at a position. */
	public int a(int x, int y, int z) {
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int e(int x, int y, int z) {
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	/** Sets metadata and tells the neighbours of the change. */
	public void d(int x, int y, int z, int meta) {
		int[] block = blocks.get(key(x, y, z));
		if (block != null) {
			block[1] = meta;
			g(x, y, z, block[0]);
		}
	}

	/** Sets block and metadata: the old block is told it is removed and its tile goes; the new block
	 * gets its tile entity, then is told it is added. */
	public boolean b(int x, int y, int z, int id, int meta) {
		int old = a(x, y, z);
		if (old > 0) {
			uu.m[old].b(this, x, y, z);
			p(x, y, z);
		}
		if (id > 0) {
			blocks.put(key(x, y, z), new int[] { id, meta });
			ow tile = uu.m[id].newTileEntity();
			if (tile != null) {
				a(x, y, z, tile);
			}
			uu.m[id].c(this, x, y, z);
		} else {
			blocks.remove(key(x, y, z));
		}
		return true;
	}

	/** Sets a block and notifies the neighbours. */
	public void f(int x, int y, int z, int id) {
		b(x, y, z, id, 0);
		g(x, y, z, id);
	}

	/** Notifies the six neighbours that the block here changed. */
	public void g(int x, int y, int z, int id) {
		for (int[] side : SIDES) {
			i(x + side[0], y + side[1], z + side[2], id);
		}
	}

	/** Tells the block at a position that a neighbour changed. */
	public void i(int x, int y, int z, int id) {
		if (uu.m[a(x, y, z)] != null) {
			uu.m[a(x, y, z)].b(this, x, y, z, id);
		}
	}

	/** Whether the position is within the world. */
	public boolean i(int x, int y, int z) {
		return y >= 0 && y < 128;
	}

	/** Whether the block here is solid. */
	public boolean g(int x, int y, int z) {
		return uu.o[a(x, y, z)];
	}

	/** The material here, null for air. */
	public ln f(int x, int y, int z) {
		return a(x, y, z) == 0 ? null : uu.m[a(x, y, z)].blockMaterial;
	}

	/** Whether a block could be placed here against a side. */
	public boolean a(int id, int x, int y, int z, boolean ignoreEntities, int side) {
		return a(x, y, z) == 0 && uu.m[id].a(this, x, y, z, side) && (ignoreEntities || a(uu.m[id].e(this, x, y, z)));
	}

	/** Whether no entity is in the box. */
	public boolean a(eq box) {
		return box == null || b(null, box).isEmpty();
	}

	/** The entities in a box, but one. */
	public List b(sn exclude, eq box) {
		List found = new ArrayList();
		for (Object entity : loadedEntityList) {
			if (entity != exclude && entity instanceof sn && ((sn) entity).aW.intersects(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	/** The first block face the segment from start to end meets, or null. */
	public vf a(bt start, bt end) {
		return a(start, end, false);
	}

	/** The first block face the segment meets; liquids count when asked. Walks the cubes it crosses. */
	public vf a(bt start, bt end, boolean liquids) {
		double length = start.c(end);
		for (double t = 0; t <= length + 0.05D; t += 0.05D) {
			double f = length == 0 ? 0 : Math.min(t / length, 1);
			int x = in.b(start.a + (end.a - start.a) * f), y = in.b(start.b + (end.b - start.b) * f), z = in.b(start.c + (end.c - start.c) * f);
			eq box = a(x, y, z) == 0 ? null : uu.m[a(x, y, z)].e(this, x, y, z);
			vf hit = box == null ? null : box.a(start, end);
			if (hit != null) {
				return new vf(x, y, z, hit.e, hit.f);
			}
		}
		return null;
	}

	/** An explosion: living things within twice its power are hurt, the nearer the more. Blocks stay. */
	public void a(sn source, double x, double y, double z, float power) {
		for (Object entity : new ArrayList(loadedEntityList)) {
			if (entity != source && entity instanceof ls && ((ls) entity).h(x, y, z) < power * 2) {
				((ls) entity).a(source, (int) ((1 - ((ls) entity).h(x, y, z) / (power * 2)) * power * 8) + 1);
			}
		}
	}

	/** Plays a sound at an entity; no sound here. */
	public void a(sn entity, String sound, float volume, float pitch) {
	}

	/** World time in ticks. */
	public long t() {
		return time;
	}

	/** Schedules a tick for the block after a delay, unless one is already due for it here. */
	public void c(int x, int y, int z, int id, int delay) {
		for (int[] due : scheduled) {
			if (due[0] == x && due[1] == y && due[2] == z && due[3] == id) {
				return;
			}
		}
		scheduled.add(new int[] { x, y, z, id, time + delay });
	}

	/** Spawns an entity. */
	public boolean b(sn entity) {
		entity.aI = entity.worldObj = (World) this;
		return loadedEntityList.add(entity);
	}

	/** Tile entity at a position; a container block that has none gets a new one. */
	public ow b(int x, int y, int z) {
		ow tile = tiles.get(key(x, y, z));
		if (tile == null && a(x, y, z) > 0 && (tile = uu.m[a(x, y, z)].newTileEntity()) != null) {
			a(x, y, z, tile);
		}
		return tile;
	}

	/** Places a tile entity. */
	public void a(int x, int y, int z, ow tile) {
		p(x, y, z);
		tile.place(this, x, y, z);
		tiles.put(key(x, y, z), tile);
		c.add(tile);
	}

	/** Removes a tile entity. */
	public void p(int x, int y, int z) {
		ow tile = tiles.remove(key(x, y, z));
		if (tile != null) {
			c.remove(tile);
			tile.i();
		}
	}

	/** Whether the block here is opaque, a solid cube. */
	public boolean h(int x, int y, int z) {
		return g(x, y, z);
	}

	/** Marks a block for redrawing; nothing is drawn here. */
	public void j(int x, int y, int z) {
	}

	/** Marks a range of blocks for redrawing; nothing is drawn here. */
	public void b(int x1, int y1, int z1, int x2, int y2, int z2) {
	}

	/** Plays a sound; no sound here. */
	public void a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	/** Spawns a particle; nothing is drawn here. */
	public void a(String particle, double x, double y, double z, double mx, double my, double mz) {
	}

	/** Whether the block is powered; the stand-in tells no strong from weak power, so this is s. */
	public boolean r(int x, int y, int z) {
		return s(x, y, z);
	}

	/** Whether a neighbour gives redstone power to this position. */
	public boolean s(int x, int y, int z) {
		for (int side = 0; side < 6; side++) {
			int i = x + SIDES[side][0], j = y + SIDES[side][1], k = z + SIDES[side][2];
			uu block = uu.m[a(i, j, k)];
			if (block != null && block.f() && block.c(this, i, j, k, side)) {
				return true;
			}
		}
		return false;
	}

	/** One game tick: due and random block ticks are delivered, then every loaded tile entity is updated. */
	public void tick() {
		time++;
		for (int[] due : new ArrayList<int[]>(scheduled)) {
			if (due[4] <= time) {
				scheduled.remove(due);
				if (a(due[0], due[1], due[2]) == due[3]) {
					uu.m[due[3]].a(this, due[0], due[1], due[2], rand);
				}
			}
		}
		for (Map.Entry<List<Integer>, int[]> block : new ArrayList<Map.Entry<List<Integer>, int[]>>(blocks.entrySet())) {
			List<Integer> at = block.getKey();
			// a block that ticks randomly gets a tick about once a second
			if (uu.m[block.getValue()[0]].tickRandomly && rand.nextInt(20) == 0 && a(at.get(0), at.get(1), at.get(2)) == block.getValue()[0]) {
				uu.m[block.getValue()[0]].a(this, at.get(0), at.get(1), at.get(2), rand);
			}
		}
		for (Object tile : new ArrayList(c)) {
			((ow) tile).n_();
		}
	}
}
