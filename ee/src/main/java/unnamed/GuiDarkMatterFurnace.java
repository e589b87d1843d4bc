package unnamed;

/**
 * The dark matter furnace's screen, over its slots and the player's inventory; it also shows how
 * much of the fuel is left and how far the cooking is.
 */
public class GuiDarkMatterFurnace extends GuiAlchest
{
	public GuiDarkMatterFurnace(ix inventoryplayer, TileEntityDarkMatterFurnace tileentity)
	{
		super(tileentity, inventoryplayer);
		texture = "/eqex/dmfurnace.png";
	}

	protected void a(float f)
	{
		super.a(f);
		TileEntityDarkMatterFurnace furnace = (TileEntityDarkMatterFurnace) tileentity;
		int j = (c - a) / 2;
		int k = (d - i) / 2;
		// The flame shrinks as a coal's 1600 ticks burn away; the arrow grows as the input cooks.
		int burn = furnace.burnTime * 12 / 1600;
		b(j + 56, k + 48 - burn, 176, 12 - burn, 14, burn + 2);
		b(j + 79, k + 34, 176, 14, furnace.cookTime * 24 / TileEntityDarkMatterFurnace.cookTicks + 1, 16);
	}
}
