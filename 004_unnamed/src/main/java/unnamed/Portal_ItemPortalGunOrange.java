package unnamed;

/**
 * The orange portal gun.
 */
public class Portal_ItemPortalGunOrange extends gm
{
	public Portal_ItemPortalGunOrange(int i)
	{
		super(i);
	}
}
