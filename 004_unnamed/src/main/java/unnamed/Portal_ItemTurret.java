package unnamed;

/**
 * The sentry turret item.
 */
public class Portal_ItemTurret extends gm
{
	public Portal_ItemTurret(int i)
	{
		super(i);
	}
}
