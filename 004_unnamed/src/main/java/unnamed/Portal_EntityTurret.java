package unnamed;

/**
 * The sentry turret.
 */
public class Portal_EntityTurret extends ls
{
	public boolean kill, inFizzler, launched, retracting, singing, offLaser;
	public float facing, prevFacing;
	public double laserPointX, laserPointY, laserPointZ;

	public Portal_EntityTurret(fd world)
	{
		super(world);
	}

	/** How far the turret has turned, from 0 to 1, between the last two ticks. */
	public float getRotation(float f)
	{
		return prevFacing + (facing - prevFacing) * f;
	}
}
