package unnamed;

/**
 * The orange portal gun: the blue one firing orange.
 */
public class Portal_ItemPortalGunOrange extends Portal_ItemPortalGunBlue
{
	public Portal_ItemPortalGunOrange(int i)
	{
		super(i);
		colour = 2;
		sound = "portalgun.portalgun_shoot_red";
	}
}
