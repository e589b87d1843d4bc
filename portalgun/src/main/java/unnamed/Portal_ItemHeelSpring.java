package unnamed;

/**
 * The heel spring, a crafting part.
 */
public class Portal_ItemHeelSpring extends gm
{
	public Portal_ItemHeelSpring(int i)
	{
		super(i);
	}
}
