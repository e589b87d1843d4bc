package unnamed;

/**
 * The cube block's item. The stack's metadata is the cube's: 0 weighted, 1 companion.
 */
public class Portal_ItemCube extends ck
{
	public Portal_ItemCube(int i)
	{
		super(i);
		a(true);
	}

	public int getPlacedMetadata(int damage)
	{
		return damage;
	}
}
