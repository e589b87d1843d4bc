package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockDarkMatterFurnace extends rw implements ITextureProvider
{
	/** The random generator used by the furnace to drop the inventory contents in random directions. */
	private Random furnaceRand;

	/** True if this is an active furnace, false if idle */
	private final boolean isActive;

	/** Set while the block is swapped, so that the inventory is not dropped. */
	private static boolean keepFurnaceInventory = false;
	/**
	 * frontOnID and frontOffID are the front for the active and idle instances. sidesID is used on
	 * every other side.
	 */
	private int frontOnID, frontOffID, sidesID;

	protected BlockDarkMatterFurnace(int id, boolean isActive)
	{
		super(id, ln.e);
		this.isActive = isActive;
		this.furnaceRand = new Random();
		this.bm = 8;
		this.frontOnID = 8;
		this.frontOffID = 7;
		this.sidesID = 9;
	}

	/**
	 * Returns the ID of the item dropped by this block.
	 */
	@Override
	public int a(int i, Random random) {
		// Both the active and idle instances return the idle block's bn.
		return mod_EE.darkMatterFurnaceOff.bn;
	}

	@Override
	public void c(fd world, int x, int y, int z) {
		super.c(world, x, y, z);
		this.setDefaultDirection(world, x, y, z);
	}
	
	/**
	 * Turns the front away from a solid neighbour.
	 */
	private void setDefaultDirection(fd world, int x, int y, int z) {
		if (!world.B) {
			int idNorth = world.a(x, y, z - 1);
			int idSouth = world.a(x, y, z + 1);
			int idWest = world.a(x - 1, y, z);
			int idEast = world.a(x + 1, y, z);
			byte direction = 3;

			if (uu.o[idNorth] && !uu.o[idSouth]) {
				direction = 3;
			}

			if (uu.o[idSouth] && !uu.o[idNorth]) {
				direction = 2;
			}

			if (uu.o[idWest] && !uu.o[idEast]) {
				direction = 5;
			}

			if (uu.o[idEast] && !uu.o[idWest]) {
				direction = 4;
			}

			world.d(x, y, z, direction);
		}
	}
	/**
	 * Returns the texture index the specified block side should use. Args: IBlockAccess, x, y, z, side
	 */
	public int a(xp access, int x, int y, int z, int side)
	{
		// Sides 0 and 1 and every non-front side get sidesID. Only the side equal to the stored
		// value shows a front, and isActive picks which one.
		return side != 1 && side != 0 ? (side != access.e(x, y, z) ? this.sidesID : (this.isActive ? this.frontOnID : this.frontOffID)) : this.sidesID;
	}

	/**
	 * Used with Flames spawn.
	 */
	public void b(fd world, int x, int y, int z, Random random)
	{
		// Particles appear only on the active instance. posY is y plus 0 to 0.375 (6/16), and
		// shift moves -0.3 to 0.3 along the face. offset 0.52 from the centre puts the point 0.02
		// past the face.
		if (this.isActive)
		{
			int meta = world.e(x, y, z);
			float posX = (float)x + 0.5F;
			float posY = (float)y + 0.0F + random.nextFloat() * 6.0F / 16.0F;
			float posZ = (float)z + 0.5F;
			float offset = 0.52F;
			float shift = random.nextFloat() * 0.6F - 0.3F;

			// Stored values 4 and 5 face -x and +x, and 2 and 3 face -z and +z. Any other stored
			// value spawns nothing.
			if (meta == 4)
			{
				world.a("smoke", (double) (posX - offset), (double) posY, (double) (posZ + shift), 0.0D, 0.0D, 0.0D);
				world.a("flame", (double) (posX - offset), (double) posY, (double) (posZ + shift), 0.0D, 0.0D, 0.0D);
			}
			else if (meta == 5)
			{
				world.a("smoke", (double) (posX + offset), (double) posY, (double) (posZ + shift), 0.0D, 0.0D, 0.0D);
				world.a("flame", (double) (posX + offset), (double) posY, (double) (posZ + shift), 0.0D, 0.0D, 0.0D);
			}
			else if (meta == 2)
			{
				world.a("smoke", (double) (posX + shift), (double) posY, (double) (posZ - offset), 0.0D, 0.0D, 0.0D);
				world.a("flame", (double) (posX + shift), (double) posY, (double) (posZ - offset), 0.0D, 0.0D, 0.0D);
			}
			else if (meta == 3)
			{
				world.a("smoke", (double) (posX + shift), (double) posY, (double) (posZ + offset), 0.0D, 0.0D, 0.0D);
				world.a("flame", (double) (posX + shift), (double) posY, (double) (posZ + offset), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Returns the block texture based on the side being looked at.  Args: side
	 */
	public int a(int side)
	{
		// With no position, only side 3 shows a front, and always the idle one, matching the
		// default value 3.
		return side >= 0 && side < 3 ? this.sidesID : (side == 3 ? this.frontOffID : this.sidesID);
	}
	
	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean a(fd world, int x, int y, int z, gs player)
	{
		if (world.B)
		{
			return true;
		}
		else
		{
			TileEntityDarkMatterFurnace furnace = (TileEntityDarkMatterFurnace)world.b(x, y, z);
			ModLoader.OpenGUI(player, new GuiDarkMatterFurnace(player.c, furnace));
			return true;
		}
	}
		
	/**
	 * Update which block the furnace is using depending on whether or not it is burning
	 */
	public static void updateFurnaceBlockState(boolean burning, fd world, int x, int y, int z)
	{
		int meta = world.e(x, y, z);
		ow tileEntity = world.b(x, y, z);
		// Meta and the tile entity are captured before world.f and restored after it. The static
		// flag is true only around world.f, so any b call made during it keeps the items.
		keepFurnaceInventory = true;

		// burning picks the active or idle block id. The facing comes back from the saved meta.
		if (burning)
		{
			world.f(x, y, z, mod_EE.darkMatterFurnaceOn.bn);
		}
		else
		{
			world.f(x, y, z, mod_EE.darkMatterFurnaceOff.bn);
		}

		keepFurnaceInventory = false;
		tileEntity.j();
		world.d(x, y, z, meta);
		world.a(x, y, z, tileEntity);
	}

	@Override
	protected ow a_()
	{
		return new TileEntityDarkMatterFurnace();
	}

	/**
	 * Called when the block is placed in the world.
	 */
	@SuppressWarnings("unused")
	public void a(fd world, int x, int y, int z, ls entity) {
		// & 3 keeps facing in 0 to 3. The stored values 2, 5, 3 and 4 are the same numbers
		// setDefaultDirection and the particle code use.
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

	/**
	 * ejects contained items into the world, and notifies neighbours of an update, as appropriate
	 */
	@Override
	public void b(fd world, int x, int y, int z)
	{
		if (!keepFurnaceInventory)
		{
			TileEntityDarkMatterFurnace furnace = (TileEntityDarkMatterFurnace)world.b(x, y, z);

			for (int slot = 0; slot < furnace.a(); ++slot)
			{
				iz stack = furnace.f_(slot);

				if (stack != null)
				{
					float offsetX = this.furnaceRand.nextFloat() * 0.8F + 0.1F;
					float offsetY = this.furnaceRand.nextFloat() * 0.8F + 0.1F;
					float offsetZ = this.furnaceRand.nextFloat() * 0.8F + 0.1F;

					while (stack.a > 0)
					{
						// Each pass moves 10 to 30 items, clamped to the remainder, so a stack of
						// 64 might leave as 25, 30, 9.
						int count = this.furnaceRand.nextInt(21) + 10;

						if (count > stack.a)
						{
							count = stack.a;
						}

						stack.a -= count;
						hl entityItem = new hl(world, (double) ((float) x + offsetX), (double) ((float) y + offsetY), (double) ((float) z + offsetZ), new iz(stack.c, count, stack.i()));
						float spread = 0.05F;
						entityItem.aP = (double) ((float) this.furnaceRand.nextGaussian() * spread);
						entityItem.aQ = (double) ((float) this.furnaceRand.nextGaussian() * spread + 0.2F);
						entityItem.aR = (double) ((float) this.furnaceRand.nextGaussian() * spread);
						world.b(entityItem);
					}
				}
			}
		}

		super.b(world, x, y, z);
	}
	
	@Override
	public String getTextureFile()
	{
		return "/eqex/terrain.png";
	}
}
