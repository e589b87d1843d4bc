package unnamed;

import forge.ITextureProvider;

import java.util.Random;

/**
 * 
 * Chest block class. TileEntity is handled in TileEntityAlchest.java
 *
 */
public class BlockAlchest extends rw implements ITextureProvider
{
	/** The random generator used to drop the inventory contents in random directions. */
	private Random random;
	/** True if this is an active chest */
	private final boolean isActive;
	/** Set while the block is replaced, so that the inventory is not dropped. */
	private static boolean keepChestInventory;
	
	protected BlockAlchest(int id, boolean isActive)
	{
		super(id, ln.d);
		this.isActive = isActive;
		random = new Random();
	}

	/**
	 * Returns the ID of the item dropped by this block.
	 */
	@Override
	public int a(int i, Random random) {
		return mod_EE.alChest.bn;
	}
	
	@Override
	public void c(fd world, int x, int y, int z) {
		super.c(world, x, y, z);
		setDefaultDirection(world, x, y, z);
	}
	
	/**
	 * Turns the front away from a solid neighbour.
	 */
	private void setDefaultDirection(fd world, int x, int y, int z) {
		if(!world.B) {
			int idNorth = world.a(x, y, z - 1);
			int idSouth = world.a(x, y, z + 1);
			int idWest = world.a(x - 1, y, z);
			int idEast = world.a(x + 1, y, z);
			byte direction = 3;
			if(uu.o[idNorth] && !uu.o[idSouth]) {
				direction = 3;
			}
			if(uu.o[idSouth] && !uu.o[idNorth]) {
				direction = 2;
			}
			if(uu.o[idWest] && !uu.o[idEast]) {
				direction = 5;
			}
			if(uu.o[idEast] && !uu.o[idWest]) {
				direction = 4;
			}
			world.d(x, y, z, direction);
		}
	}
	
	@SuppressWarnings("unused")
	public int a(int side) {
		// Sides 0 and 1 get 5. With no position, side 3 gets 4, the same value the front gets in
		// the positional version below.
		return side == 1 ? 5 : (side == 0 ? 5 : (side == 3 ? 4 : 3));
	}
	
	/**
	 * Returns the texture index the specified block side should use. Args: IBlockAccess, x, y, z, side
	 */
	public int a(xp access, int x, int y, int z, int side)
	{
		// Sides 0 and 1 always get 5. The side equal to the stored value gets 4, and the rest get
		// 3.
		return side == 1 ? 5 : (side == 0 ? 5 : (side != access.e(x, y, z) ? 3 : 4));
	}
	
	@SuppressWarnings("unused")
	public void a(fd world, int x, int y, int z, ls entity)
	{
		int facing = in.b((double)(entity.aS * 4.0F / 360.0F) + 0.5D) & 3;

		if (facing == 0) {
			world.d(x, y, z, 2);
		}

		if (facing == 1) {
			world.d(x, y, z, 5);
		}

		if (facing == 2) {
			world.d(x, y, z, 3);
		}

		if (facing == 3) {
			world.d(x, y, z, 4);
		}
	}
	
	@Override
	public void b(fd world, int x, int y, int z)
	{
		// Drops are skipped only while updateChestBlockState holds the flag. super.b runs either
		// way.
		if (!keepChestInventory)
		{
			TileEntityAlchest alchest = (TileEntityAlchest)world.b(x, y, z);

			for (int slot = 0; slot < alchest.a(); ++slot)
			{
				iz stack = alchest.f_(slot);

				if (stack != null)
				{
					float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

					while (stack.a > 0)
					{
						// Each pass moves 10 to 30 items, clamped to the remainder.
						int count = this.random.nextInt(21) + 10;

						if (count > stack.a)
						{
							count = stack.a;
						}

						stack.a -= count;
						hl entityItem = new hl(world, (double) ((float) x + offsetX), (double) ((float) y + offsetY), (double) ((float) z + offsetZ), new iz(stack.c, count, stack.i()));
						float spread = 0.05F;
						entityItem.aP = (double) ((float) this.random.nextGaussian() * spread);
						entityItem.aQ = (double) ((float) this.random.nextGaussian() * spread + 0.2F);
						entityItem.aR = (double) ((float) this.random.nextGaussian() * spread);
						world.b(entityItem);
					}
				}
			}
		}

		super.b(world, x, y, z);
	}
	/**
	 * Re-sets the chest block while keeping its metadata and tile entity.
	 */
	public static void updateChestBlockState(boolean active, fd world, int x, int y, int z) {
		// Meta and the tile entity are captured before world.f and written back after it, in that
		// order.
		int meta = world.e(x, y, z);
		ow tileEntity = world.b(x, y, z);
		// The flag is true only around world.f, so any b call made during it skips the drops.
		// Being static, it covers every chest instance while set.
		keepChestInventory = true;

		world.f(x, y, z, mod_EE.alChest.bn);

		keepChestInventory = false;
		tileEntity.j();
		world.d(x, y, z, meta);
		world.a(x, y, z, tileEntity);
	}
	
	
	@Override
	protected ow a_()
	{
		return new TileEntityAlchest();
	}

	@Override
	public boolean a(fd world, int x, int y, int z, gs player)
	{
		// The cast runs before any check, so it relies on a_() having placed a TileEntityAlchest
		// here.
		TileEntityAlchest alchest = (TileEntityAlchest)world.b(x, y, z);

		// The world.h check comes before world.B, so when it holds, the click returns true without
		// opening a GUI on either branch.
		if (world.h(x, y + 1, z))
		{
			return true;
		}
		else
		{
			if (world.B)
			{
				return true;
			}
			else
			{
				ModLoader.OpenGUI(player, new GuiAlchest(alchest, player.c));
				return true;
			}
		}
	}		
	
	@Override
	public String getTextureFile()
	{
		return "/eqex/terrain.png";
	}
}
