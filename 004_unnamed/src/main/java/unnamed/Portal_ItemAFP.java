package unnamed;

/**
 * The Aerial Faith Plate item.
 */
public class Portal_ItemAFP extends gm
{
	public Portal_ItemAFP(int i)
	{
		super(i);
	}
}
