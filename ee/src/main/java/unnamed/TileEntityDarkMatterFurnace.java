package unnamed;

/**
 * Slot 0 is the input, 1 the fuel and 2 the output. While fuel burns, the input cooks into its
 * smelting result; the block turns lit when burning starts and back when it stops.
 */
public class TileEntityDarkMatterFurnace extends TileEntityAlchest
{
	/** Ticks a cooking takes. */
	public static final int cookTicks = 200;

	public int burnTime;
	public int cookTime;

	public TileEntityDarkMatterFurnace()
	{
		super(3);
	}

	public String getInvName()
	{
		return "Dark Matter Furnace";
	}

	/** Ticks the fuel burns, 0 if it is no fuel. */
	public static int getItemBurnTime(iz stack)
	{
		return stack != null && stack.c == Item.coal.shiftedIndex ? 1600 : 0;
	}

	private boolean canSmelt()
	{
		if (items[0] == null)
		{
			return false;
		}
		iz result = (iz) FurnaceRecipes.smelting().getSmeltingResult(items[0].c);
		return result != null && (items[2] == null || items[2].c == result.c && items[2].i() == result.i() && items[2].a + result.a <= 64);
	}

	private void smeltItem()
	{
		iz result = (iz) FurnaceRecipes.smelting().getSmeltingResult(items[0].c);
		if (items[2] == null)
		{
			items[2] = new iz(result.c, result.a, result.i());
		}
		else
		{
			items[2].a += result.a;
		}
		if (--items[0].a <= 0)
		{
			items[0] = null;
		}
	}

	public void n_()
	{
		boolean wasBurning = burnTime > 0;
		if (burnTime > 0)
		{
			burnTime--;
		}
		if (d.B)
		{
			return;
		}
		if (burnTime == 0 && canSmelt() && getItemBurnTime(items[1]) > 0)
		{
			burnTime = getItemBurnTime(items[1]);
			if (--items[1].a <= 0)
			{
				items[1] = null;
			}
		}
		if (burnTime > 0 && canSmelt())
		{
			if (++cookTime == cookTicks)
			{
				cookTime = 0;
				smeltItem();
			}
		}
		else
		{
			cookTime = 0;
		}
		if (wasBurning != burnTime > 0)
		{
			BlockDarkMatterFurnace.updateFurnaceBlockState(burnTime > 0, d, e, f, g);
		}
	}

	public void a(nu tag)
	{
		super.a(tag);
		burnTime = tag.d("BurnTime");
		cookTime = tag.d("CookTime");
	}

	public void b(nu tag)
	{
		super.b(tag);
		tag.a("BurnTime", (short) burnTime);
		tag.a("CookTime", (short) cookTime);
	}
}
