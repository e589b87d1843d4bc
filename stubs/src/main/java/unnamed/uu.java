// Stand-in for the game's block (obfuscated name): the block list and the callbacks the world makes.
package unnamed;

import java.util.Random;

public class uu {

	/** Every block, by id. */
	public static final uu[] m = new uu[256];

	/** Whether the block with an id is opaque, a solid cube. */
	public static final boolean[] o = new boolean[256];

	public static final StepSound e = new StepSound();

	public static final uu y = new Block(4, Material.e);

	/** Block id. */
	public final int bn;

	/** Texture index. */
	public int bm;

	/** Block name, as set by a(String). */
	public String name;

	/** Whether the world gives it random ticks. */
	boolean tickRandomly;

	protected uu(int id, ln material) {
		if (m[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id]);
		}
		m[id] = this;
		bn = id;
		o[id] = c();
	}

	/** Sets the block name. */
	public uu a(String name) {
		this.name = "tile." + name;
		return this;
	}

	/** Sets the hardness. */
	public uu c(float hardness) {
		return this;
	}

	/** Sets the step sound. */
	public uu a(StepSound sound) {
		return this;
	}

	/** Texture for a side and metadata. */
	public int a(int side, int meta) {
		return bm;
	}

	/** The tile entity the world places with this block, if any. */
	ow newTileEntity() {
		return null;
	}

	/** Whether it is opaque, a solid cube. */
	public boolean c() {
		return true;
	}

	/** The id of the item it drops. */
	public int a(int meta, Random random) {
		return bn;
	}

	/** Drops the block as an item where it stood. */
	public void g(fd world, int x, int y, int z, int meta) {
		world.b(new hl(world, x + 0.5D, y + 0.5D, z + 0.5D, new iz(a(meta, world.rand), 1, 0)));
	}

	/** Added to the world. */
	public void c(fd world, int x, int y, int z) {
	}

	/** Removed from the world. */
	public void b(fd world, int x, int y, int z) {
	}

	/** Placed against a side. */
	public void e(fd world, int x, int y, int z, int side) {
	}

	/** Placed by an entity. */
	public void a(fd world, int x, int y, int z, ls placer) {
	}

	/** Right-clicked by a player; true if that did something. */
	public boolean a(fd world, int x, int y, int z, gs player) {
		return false;
	}

	/** A neighbour changed. */
	public void b(fd world, int x, int y, int z, int neighbourId) {
	}

	/** A tick the block scheduled. */
	public void a(fd world, int x, int y, int z, Random random) {
	}

	/** Whether it gives power toward a side. */
	public boolean c(xp world, int x, int y, int z, int side) {
		return false;
	}

	/** Whether it can give redstone power at all. */
	public boolean f() {
		return false;
	}
}
