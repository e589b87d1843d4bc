package unnamed;

/**
 * The portal gun pedestal.
 */
public class Portal_EntityAPG extends ls
{
	public Portal_EntityAPG(fd world)
	{
		super(world);
	}
}
