package unnamed;

/**
 * The sentry turret's model; retraction folds its arms in.
 */
public class Portal_ModelTurret extends ModelBase
{
	public boolean retraction;
}
