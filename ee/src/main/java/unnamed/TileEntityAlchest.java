package unnamed;

/**
 * The chest's inventory: it keeps stacks in its slots, gives them to its screen's slots, and saves
 * and loads them. The other inventories of this part are built on it.
 */
public class TileEntityAlchest extends ow implements IInventory
{
	protected iz[] items;

	public TileEntityAlchest()
	{
		this(27);
	}

	protected TileEntityAlchest(int slots)
	{
		items = new iz[slots];
	}

	public int getSizeInventory()
	{
		return items.length;
	}

	public iz getStackInSlot(int slot)
	{
		return items[slot];
	}

	/** Takes up to count items out of a slot. */
	public iz decrStackSize(int slot, int count)
	{
		if (items[slot] == null || items[slot].a <= count)
		{
			iz taken = items[slot];
			items[slot] = null;
			return taken;
		}
		items[slot].a -= count;
		return new iz(items[slot].c, count, items[slot].i());
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		items[slot] = (iz) stack;
	}

	public String getInvName()
	{
		return "Alchemical Chest";
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	/** While the tile stands and the player is within 8 blocks. */
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return d.b(e, f, g) == this && player.getDistanceSq(e + 0.5D, f + 0.5D, g + 0.5D) <= 64D;
	}

	public void a(nu tag)
	{
		super.a(tag);
		for (int slot = 0; slot < items.length; slot++)
		{
			nu item = tag.k("Slot" + slot);
			items[slot] = item.d("id") > 0 ? new iz(item.d("id"), item.c("Count"), item.d("Damage")) : null;
		}
	}

	public void b(nu tag)
	{
		super.b(tag);
		for (int slot = 0; slot < items.length; slot++)
		{
			if (items[slot] != null)
			{
				nu item = new nu();
				item.a("id", (short) items[slot].c);
				item.a("Count", (byte) items[slot].a);
				item.a("Damage", (short) items[slot].i());
				tag.a("Slot" + slot, item);
			}
		}
	}
}
