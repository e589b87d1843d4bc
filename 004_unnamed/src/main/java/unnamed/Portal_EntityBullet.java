package unnamed;

/**
 * A sentry turret's bullet.
 */
public class Portal_EntityBullet extends sn
{
	public Portal_EntityBullet(fd world)
	{
		super(world);
	}
}
