// Stand-in for the game's block under its readable name: the readable setters, and the readable
// callbacks, reached from the obfuscated ones the world calls.
package unnamed;

import java.util.Random;

public class Block extends uu {

	public static final StepSound soundWoodFootstep = new StepSound();
	public static final Block N = new Block(20, Material.e);
	public static final Block torchRedstoneActive = new Block(76, Material.e);

	public final int blockID;

	protected Block(int id, ln material) {
		super(id, material);
		blockID = id;
	}

	public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public void setTickRandomly(boolean flag) {
		tickRandomly = flag;
	}

	public Block setHardness(float hardness) {
		return this;
	}

	public Block setResistance(float resistance) {
		return this;
	}

	public Block setStepSound(StepSound sound) {
		return this;
	}

	public Block setBlockName(String name) {
		a(name);
		return this;
	}

	public boolean c() {
		return isOpaqueCube();
	}

	public boolean isOpaqueCube() {
		return true;
	}

	/** How the block is drawn; the stand-in draws nothing. */
	public int getRenderType() {
		return 0;
	}

	ow newTileEntity() {
		return createNewTileEntity();
	}

	protected TileEntity createNewTileEntity() {
		return null;
	}

	public void c(fd world, int x, int y, int z) {
		onBlockAdded((World) world, x, y, z);
	}

	public void onBlockAdded(World world, int x, int y, int z) {
	}

	public void b(fd world, int x, int y, int z) {
		onBlockRemoval((World) world, x, y, z);
	}

	public void onBlockRemoval(World world, int x, int y, int z) {
	}

	public boolean a(fd world, int x, int y, int z, gs player) {
		return onBlockActivated((World) world, x, y, z, player);
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	public void a(fd world, int x, int y, int z, Random random) {
		updateTick((World) world, x, y, z, random);
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
	}

	/** An entity walks on the block; the world calls this each tick for every entity standing on it. */
	public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
	}

	public int a(int meta, Random random) {
		return idDropped(meta, random);
	}

	public int idDropped(int meta, Random random) {
		return blockID;
	}

	public void e(fd world, int x, int y, int z, int side) {
		e((World) world, x, y, z, side);
	}

	public void e(World world, int x, int y, int z, int side) {
	}

	public boolean c(xp world, int x, int y, int z, int side) {
		return c((IBlockAccess) world, x, y, z, side);
	}

	public boolean c(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}
}
