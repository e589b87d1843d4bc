package unnamed;

/**
 * The cube block's item.
 */
public class Portal_ItemCube extends ck
{
	public Portal_ItemCube(int i)
	{
		super(i);
	}
}
