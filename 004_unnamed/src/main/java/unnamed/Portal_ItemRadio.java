package unnamed;

/**
 * The radio item.
 */
public class Portal_ItemRadio extends gm
{
	public Portal_ItemRadio(int i)
	{
		super(i);
	}
}
