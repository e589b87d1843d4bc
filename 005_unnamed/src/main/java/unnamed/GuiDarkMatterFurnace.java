package unnamed;

/**
 * The dark matter furnace's screen, over its slots and the player's inventory.
 */
public class GuiDarkMatterFurnace extends id
{
	public GuiDarkMatterFurnace(ix inventoryplayer, TileEntityDarkMatterFurnace tileentity)
	{
		super(new ContainerEE(inventoryplayer, tileentity));
	}
}
