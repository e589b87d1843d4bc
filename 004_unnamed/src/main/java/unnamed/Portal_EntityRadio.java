package unnamed;

/**
 * The radio.
 */
public class Portal_EntityRadio extends ls
{
	public Portal_EntityRadio(fd world)
	{
		super(world);
	}
}
