package unnamed;

/**
 * The chest's inventory: it keeps stacks in its slots and saves and loads them. The other
 * inventories of this part are built on it.
 */
public class TileEntityAlchest extends ow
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

	/** Slot count. */
	public int a()
	{
		return items.length;
	}

	/** Stack in a slot, or null. */
	public iz f_(int slot)
	{
		return items[slot];
	}

	/** Puts a stack into a slot. */
	public void a(int slot, iz stack)
	{
		items[slot] = stack;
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
