package unnamed;

/**
 * The chest's screen, over its slots and the player's inventory.
 */
public class GuiAlchest extends id
{
	public GuiAlchest(TileEntityAlchest tileentity, ix inventoryplayer)
	{
		super(new ContainerEE(inventoryplayer, tileentity));
	}
}
