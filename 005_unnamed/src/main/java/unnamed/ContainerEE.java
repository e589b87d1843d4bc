package unnamed;

/**
 * The container behind the screens of this part: a tile's slots and the player's inventory.
 */
public class ContainerEE extends dw
{
	public TileEntityAlchest tileentity;
	public ix inventoryplayer;

	public ContainerEE(ix inventoryplayer, TileEntityAlchest tileentity)
	{
		this.inventoryplayer = inventoryplayer;
		this.tileentity = tileentity;
	}
}
