package unnamed;

/**
 * The container behind the screens of this part: a slot for each of the tile's slots (the
 * furnace's input, fuel and output), then the player's 36.
 */
public class ContainerEE extends Container
{
	public TileEntityAlchest tileentity;
	public ix inventoryplayer;

	public ContainerEE(ix inventoryplayer, TileEntityAlchest tileentity)
	{
		this.inventoryplayer = inventoryplayer;
		this.tileentity = tileentity;
		if (tileentity instanceof TileEntityDarkMatterFurnace)
		{
			addSlot(new Slot(tileentity, 0, 56, 17));
			addSlot(new Slot(tileentity, 1, 56, 53));
			addSlot(new Slot(tileentity, 2, 116, 35));
		}
		else
		{
			for (int slot = 0; slot < tileentity.a(); slot++)
			{
				addSlot(new Slot(tileentity, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
			}
		}
		// The main inventory's three rows, then the hotbar under them.
		for (int slot = 9; slot < 36; slot++)
		{
			addSlot(new Slot(inventoryplayer, slot, 8 + slot % 9 * 18, 84 + (slot / 9 - 1) * 18));
		}
		for (int slot = 0; slot < 9; slot++)
		{
			addSlot(new Slot(inventoryplayer, slot, 8 + slot * 18, 142));
		}
	}

	public boolean canInteractWith(EntityPlayer player)
	{
		return tileentity.isUseableByPlayer(player);
	}
}
