package unnamed;

/**
 * The blue portal gun.
 */
public class Portal_ItemPortalGunBlue extends gm
{
	public Portal_ItemPortalGunBlue(int i)
	{
		super(i);
	}
}
