package unnamed;

/**
 * The shot of a portal gun: 1 blue, 2 orange.
 */
public class Portal_EntityPortalBall extends sn
{
	public int rendColour;

	public Portal_EntityPortalBall(fd world)
	{
		super(world);
	}

	public Portal_EntityPortalBall(fd world, gs player, int colour, iz gun)
	{
		super(world);
		rendColour = colour;
	}
}
