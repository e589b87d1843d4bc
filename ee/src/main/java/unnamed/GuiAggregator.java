package unnamed;

/**
 * The aggregator's screen, over its slots and the player's inventory.
 */
public class GuiAggregator extends GuiAlchest
{
	public GuiAggregator(ix inventoryplayer, TileEntityAggregator tileentity)
	{
		super(tileentity, inventoryplayer);
		texture = "/eqex/aggregator.png";
	}
}
