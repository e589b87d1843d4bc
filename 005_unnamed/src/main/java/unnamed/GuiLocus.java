package unnamed;

/**
 * The locus's screen, over its slots and the player's inventory.
 */
public class GuiLocus extends id
{
	public GuiLocus(ix inventoryplayer, TileEntityLocus tileentity)
	{
		super(new ContainerEE(inventoryplayer, tileentity));
	}
}
