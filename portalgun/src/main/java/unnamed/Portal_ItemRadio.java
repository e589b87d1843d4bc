package unnamed;

/**
 * The radio item: used on a block face it sets a radio down there.
 */
public class Portal_ItemRadio extends Portal_ItemTurret
{
	public Portal_ItemRadio(int i)
	{
		super(i);
	}

	protected ls create(fd world)
	{
		return new Portal_EntityRadio(world);
	}
}
