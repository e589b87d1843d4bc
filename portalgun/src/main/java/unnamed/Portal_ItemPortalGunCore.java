package unnamed;

/**
 * The gun's core, the Mysterious Substance.
 */
public class Portal_ItemPortalGunCore extends gm
{
	public Portal_ItemPortalGunCore(int i)
	{
		super(i);
	}
}
