package unnamed;

/**
 * The aggregator's screen, over its slots and the player's inventory.
 */
public class GuiAggregator extends id
{
	public GuiAggregator(ix inventoryplayer, TileEntityAggregator tileentity)
	{
		super(new ContainerEE(inventoryplayer, tileentity));
	}
}
