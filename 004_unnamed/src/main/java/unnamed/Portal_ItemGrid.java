package unnamed;

/**
 * The Material Emancipation Bucket, which places the grid.
 */
public class Portal_ItemGrid extends gm
{
	public Portal_ItemGrid(int i)
	{
		super(i);
	}
}
