/*
 * Block that stores a facing value of 2 to 5 through world.d. The value comes either from the ls
 * entity's aS angle in a(..., ls), or from setDefaultDirection, which c runs, based on which
 * neighbours uu.o marks. The texture lookup compares side with access.e to pick the front.
 * Activation opens a GuiAggregator on the TileEntityAggregator at the position. Removal scatters
 * that tile entity's slots as hl entities before super.b.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockAggregator extends rw implements ITextureProvider
{
	private Random aggregatorRand = new Random();

	protected BlockAggregator(int id)
	{
		super(id, ln.e);
		this.bm = 0;
	}

	@SuppressWarnings("unused")
	public int a(int i, Random random)
	{
		return mod_EE.glowStoneAggregator.bn;
	}

	@Override
	public void c(fd world, int x, int y, int z)
	{
		super.c(world, x, y, z);
		this.setDefaultDirection(world, x, y, z);
	}

	/**
	 * Turns the front away from a solid neighbour.
	 */
	private void setDefaultDirection(fd world, int x, int y, int z)
	{
		if (!world.B)
		{
			int idNorth = world.a(x, y, z - 1);
			int idSouth = world.a(x, y, z + 1);
			int idWest = world.a(x - 1, y, z);
			int idEast = world.a(x + 1, y, z);
			byte direction = 3;

			// Later checks override earlier ones: with uu.o true for north and west only,
			// direction goes 3, then 5. A pair where both or neither side match changes nothing,
			// leaving the default 3.
			if (uu.o[idNorth] && !uu.o[idSouth])
			{
				direction = 3;
			}

			if (uu.o[idSouth] && !uu.o[idNorth])
			{
				direction = 2;
			}

			if (uu.o[idWest] && !uu.o[idEast])
			{
				direction = 5;
			}

			if (uu.o[idEast] && !uu.o[idWest])
			{
				direction = 4;
			}

			world.d(x, y, z, direction);
		}
	}
	
	public int a(xp access, int x, int y, int z, int side)
	{
		// Side 1 gives 2, the side equal to access.e gives 1, and any other side gives bm, which
		// the constructor sets to 0.
		return side == 1 ? 2 : (side != access.e(x, y, z) ? this.bm : 1);
	}
	
	public void b(fd world, int x, int y, int z, Random random) {}

	@SuppressWarnings("unused")
	public int a(int i)
	{
		// With no position to read, side 3 is shown as the front, matching the default direction
		// 3.
		return (i == 1 ? 2 : (i == 3 ? 1 : this.bm));
	}

	public boolean a(fd world, int x, int y, int z, gs player)
	{
		if (world.B)
		{
			return true;
		}
		else
		{
			TileEntityAggregator aggregator = (TileEntityAggregator)world.b(x, y, z);

			ModLoader.OpenGUI(player, new GuiAggregator(player.c, aggregator));
			return true;
		}
	}

	protected ow a_()
	{
		return new TileEntityAggregator();
	}

	public void a(fd world, int x, int y, int z, ls entity)
	{
		// & 3 folds any in.b result into 0..3, negatives too (-1 & 3 = 3). For aS = 90 the
		// argument is 90 * 4 / 360 + 0.5 = 1.5.
		int facing = in.b((double)(entity.aS * 4.0F / 360.0F) + 0.5D) & 3;

		if (facing == 0)
		{
			world.d(x, y, z, 2);
		}

		if (facing == 1)
		{
			world.d(x, y, z, 5);
		}

		if (facing == 2)
		{
			world.d(x, y, z, 3);
		}

		if (facing == 3)
		{
			world.d(x, y, z, 4);
		}
	}

	@Override
	public void b(fd world, int x, int y, int z)
	{
		TileEntityAggregator aggregator = (TileEntityAggregator)world.b(x, y, z);

		for (int slot = 0; slot < aggregator.a(); ++slot)
		{
			iz stack = aggregator.f_(slot);

			if (stack != null)
			{
				float offsetX = this.aggregatorRand.nextFloat() * 0.8F + 0.1F;
				float offsetY = this.aggregatorRand.nextFloat() * 0.8F + 0.1F;
				float offsetZ = this.aggregatorRand.nextFloat() * 0.8F + 0.1F;

				while (stack.a > 0)
				{
					// Groups hold 10 to 30 items, clamped to what is left, so a stack of 45 could
					// leave as 30 then 15. stack.a shrinks in place, which ends the loop.
					int count = this.aggregatorRand.nextInt(21) + 10;

					if (count > stack.a)
					{
						count = stack.a;
					}

					stack.a -= count;
					hl entityItem = new hl(world, (double) ((float) x + offsetX), (double) ((float) y + offsetY), (double) ((float) z + offsetZ), new iz(stack.c, count, stack.i()));
					float spread = 0.05F;
					entityItem.aP = (double) ((float) this.aggregatorRand.nextGaussian() * spread);
					entityItem.aQ = (double) ((float) this.aggregatorRand.nextGaussian() * spread + 0.2F);
					entityItem.aR = (double) ((float) this.aggregatorRand.nextGaussian() * spread);
					world.b(entityItem);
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
