// Stand-in for the game's block under its readable name: the readable setters, and the readable
// callbacks, reached from the obfuscated ones the world calls. Where parts use different readable
// names for one callback, each is reached.
package unnamed;

import java.util.Random;

public class Block extends uu {

	public static final StepSound soundWoodFootstep = new StepSound(), soundStoneFootstep = new StepSound();
	public static final Block torchRedstoneActive = new Block(76, ln.e), fire = new Block(51, ln.e),
			craftingIngredient = new Block(98, ln.e);

	public final int blockID;

	protected Block(int id, ln material) {
		super(id, material);
		blocksList[id] = this;
		blockID = id;
	}

	protected Block(int id, int texture, ln material) {
		this(id, material);
		bm = texture;
	}

	public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		a(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public void setTickRandomly(boolean flag) {
		tickRandomly = flag;
	}

	/**
	 * The hardness is ignored in this stub and the block is returned unchanged, unlike the game's
	 * Block, which stores the hardness and uses it for how long the block takes to break.
	 */
	public Block setHardness(float hardness) {
		return this;
	}

	/**
	 * The resistance is ignored in this stub, unlike the game's Block, which stores it as how well
	 * the block withstands explosions.
	 */
	public Block setResistance(float resistance) {
		return this;
	}

	public Block setStepSound(StepSound sound) {
		a(sound);
		return this;
	}

	public Block setBlockName(String name) {
		a(name);
		return this;
	}

	public Block setUnlocalizedName(String name) {
		return setBlockName(name);
	}

	public boolean c() {
		return isOpaqueCube() && isNormalCube();
	}

	public boolean isOpaqueCube() {
		return true;
	}

	public boolean isNormalCube() {
		return true;
	}

	public boolean canBeReplaced() {
		return false;
	}

	public int b() {
		return getRenderType();
	}

	/** How the block is drawn; the stand-in draws nothing. */
	public int getRenderType() {
		return 0;
	}

	public int getRenderBlockPass() {
		return 0;
	}

	public int a(int side, int meta) {
		return getTextureForSide(side, meta);
	}

	public int getTextureForSide(int side, int meta) {
		return bm;
	}

	public int a(xp world, int x, int y, int z, int side) {
		return getBottomTexture((IBlockAccess) world, x, y, z, side);
	}

	/** Texture of a side at a position. */
	public int getBottomTexture(IBlockAccess world, int x, int y, int z, int side) {
		return a(side, world.e(x, y, z));
	}

	public int e() {
		return getTickDelay();
	}

	public int getTickDelay() {
		return 10;
	}

	public eq e(fd world, int x, int y, int z) {
		return getCollisionBox((World) world, x, y, z);
	}

	public AxisAlignedBB getCollisionBox(World world, int x, int y, int z) {
		return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
	}

	public eq f(fd world, int x, int y, int z) {
		return getSelectedBoundingBox((World) world, x, y, z);
	}

	public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z) {
		return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
	}

	ow newTileEntity() {
		return createNewTileEntity();
	}

	protected TileEntity createNewTileEntity() {
		return null;
	}

	public boolean a(fd world, int x, int y, int z, int side) {
		return hasSupportOnSide((World) world, x, y, z, side);
	}

	/** Whether it can be placed against a side at a position. */
	public boolean hasSupportOnSide(World world, int x, int y, int z, int side) {
		return a(world, x, y, z);
	}

	public void c(fd world, int x, int y, int z) {
		onBlockAdded((World) world, x, y, z);
	}

	public void onBlockAdded(World world, int x, int y, int z) {
	}

	public void b(fd world, int x, int y, int z) {
		onBlockRemoval((World) world, x, y, z);
		breakBlock((World) world, x, y, z);
	}

	public void onBlockRemoval(World world, int x, int y, int z) {
	}

	public void breakBlock(World world, int x, int y, int z) {
	}

	public boolean a(fd world, int x, int y, int z, gs player) {
		return onBlockActivated((World) world, x, y, z, player) | onPlayerActivated((World) world, x, y, z, player);
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	public boolean onPlayerActivated(World world, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	public void b(fd world, int x, int y, int z, int neighbourId) {
		onNeighborBlockChange((World) world, x, y, z, neighbourId);
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighbourId) {
	}

	public void a(fd world, int x, int y, int z, Random random) {
		updateTick((World) world, x, y, z, random);
		onRandomTick((World) world, x, y, z, random);
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
	}

	public void onRandomTick(World world, int x, int y, int z, Random random) {
	}

	public void a(fd world, int x, int y, int z, sn entity) {
		onEntityInside((World) world, x, y, z, entity);
	}

	public void onEntityInside(World world, int x, int y, int z, Entity entity) {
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

	public int a(Random random) {
		return quantityDropped(random);
	}

	int droppedDamage(int meta) {
		return getDroppedMetadata(meta);
	}

	protected int getDroppedMetadata(int meta) {
		return 0;
	}

	public int quantityDropped(Random random) {
		return 1;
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
