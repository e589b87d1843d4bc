// Stand-in for the game's block (obfuscated name): the block list, some of the game's own blocks, and
// the callbacks the world makes.
package unnamed;

import java.util.Random;

public class uu {

	/** Every block, by id. */
	public static final uu[] m = new uu[256];

	/** Every block that is a Block, by id (the readable list; it is here so it exists before any block). */
	public static final Block[] blocksList = new Block[256];

	/** Whether the block with an id is opaque, a solid cube. */
	public static final boolean[] o = new boolean[256];

	/** Step sounds. */
	public static final ct e = new StepSound(), i = new StepSound();

	/** Some of the game's own blocks: parts of recipes, icons, and blocks that callers test for. */
	public static final uu y = new Block(4, ln.e), N = new Block(20, ln.e), u = new Block(5, ln.e), aq = new Block(42, ln.e),
			B = new Block(6, ln.e), C = new Block(31, ln.e), D = new Block(32, ln.e), E = new Block(37, ln.e),
			L = new Block(2, ln.e), S = new Block(25, ln.e), W = new Block(49, ln.e), aa = new Block(53, ln.e),
			ab = new Block(54, ln.e), ad = new Block(58, ln.e), af = new Block(35, ln.e), an = new Block(46, ln.e),
			bf = new Block(87, ln.e), aF = new Block(64, ln.e), aM = new Block(71, ln.e), aT = new Block(78, ln.e),
			as = new Block(61, ln.e);

	/** Block id. */
	public final int bn;

	/** Texture index. */
	public int bm;

	/** Step sound. */
	public ct by = e;

	public final Material blockMaterial;

	/** Whether the world gives it random ticks. */
	boolean tickRandomly;

	protected uu(int id, ln material) {
		if (m[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id]);
		}
		m[id] = this;
		bn = id;
		blockMaterial = (Material) material;
		o[id] = c();
		// Every block is also an item; a mod's RegisterBlock may give it another item class.
		new ck(id - 256);
	}

	protected uu(int id, int texture, ln material) {
		this(id, material);
		bm = texture;
	}

	/** Sets the block name; names are shown only where things are drawn. */
	public uu a(String name) {
		return this;
	}

	/** Sets the hardness. */
	public uu c(float hardness) {
		return this;
	}

	/** Sets the light it gives. */
	public uu a(float light) {
		return this;
	}

	/** Sets the step sound. */
	public uu a(ct sound) {
		by = sound;
		return this;
	}

	/** Sets the bounds within its cube. */
	public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	/** Texture for a side and metadata. */
	public int a(int side, int meta) {
		return bm;
	}

	/** Whether it is opaque, a solid cube. */
	public boolean c() {
		return true;
	}

	/** How it is drawn; the stand-in draws nothing. */
	public int b() {
		return 0;
	}

	/** Brightness at a position; there is no light here. */
	public float d(xp world, int x, int y, int z) {
		return 1F;
	}

	/** Ticks between its scheduled ticks. */
	public int e() {
		return 10;
	}

	/** Its box for collisions, or null. */
	public eq e(fd world, int x, int y, int z) {
		return eq.b(x, y, z, x + 1, y + 1, z + 1);
	}

	/** Its box for selection. */
	public eq f(fd world, int x, int y, int z) {
		return eq.b(x, y, z, x + 1, y + 1, z + 1);
	}

	/** The id of the item it drops. */
	public int a(int meta, Random random) {
		return bn;
	}

	/** How many items it drops. */
	public int a(Random random) {
		return 1;
	}

	/** The damage value of the item it drops. */
	int droppedDamage(int meta) {
		return 0;
	}

	/** Drops the block as items where it stood. */
	public void g(fd world, int x, int y, int z, int meta) {
		for (int n = a(world.rand); n > 0; n--) {
			world.b(new hl(world, x + 0.5D, y + 0.5D, z + 0.5D, new iz(a(meta, world.rand), 1, droppedDamage(meta))));
		}
	}

	/** Resets its bounds to the whole cube. */
	public void g() {
	}

	/** The tile entity the world places with this block, if any. */
	ow newTileEntity() {
		return null;
	}

	/** Whether it can stand at a position. */
	public boolean a(fd world, int x, int y, int z) {
		return world.a(x, y, z) == 0;
	}

	/** Whether it can be placed against a side at a position. */
	public boolean a(fd world, int x, int y, int z, int side) {
		return a(world, x, y, z);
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

	/** A tick the block scheduled, or a random one. */
	public void a(fd world, int x, int y, int z, Random random) {
	}

	/** An entity is inside the block. */
	public void a(fd world, int x, int y, int z, sn entity) {
	}

	/** Whether it gives power toward a side. */
	public boolean c(xp world, int x, int y, int z, int side) {
		return false;
	}

	/** Whether it gives strong power toward a side. */
	public boolean d(fd world, int x, int y, int z, int side) {
		return false;
	}

	/** Whether it can give redstone power at all. */
	public boolean f() {
		return false;
	}
}
