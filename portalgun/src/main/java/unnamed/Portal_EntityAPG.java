package unnamed;

/**
 * The portal gun pedestal. Portals, plates, pellets and the grid leave it alone.
 */
public class Portal_EntityAPG extends ls
{
	public Portal_EntityAPG(fd world)
	{
		super(world);
	}
}
