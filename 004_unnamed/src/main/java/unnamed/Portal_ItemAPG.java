package unnamed;

/**
 * The portal gun pedestal item.
 */
public class Portal_ItemAPG extends gm
{
	public Portal_ItemAPG(int i)
	{
		super(i);
	}
}
