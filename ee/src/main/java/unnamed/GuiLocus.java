package unnamed;

/**
 * The locus's screen, over its slots and the player's inventory.
 */
public class GuiLocus extends GuiAlchest
{
	public GuiLocus(ix inventoryplayer, TileEntityLocus tileentity)
	{
		super(tileentity, inventoryplayer);
		texture = "/eqex/locus.png";
	}
}
