package unnamed;

/**
 * The portal gun pedestal item: used on a block face it sets a pedestal down there.
 */
public class Portal_ItemAPG extends Portal_ItemTurret
{
	public Portal_ItemAPG(int i)
	{
		super(i);
	}

	protected ls create(fd world)
	{
		return new Portal_EntityAPG(world);
	}
}
