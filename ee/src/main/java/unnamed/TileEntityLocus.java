/*
 * A 27-slot TileEntityAlchest whose only change is its getInvName.
 */
package unnamed;

/**
 * The locus's inventory.
 */
public class TileEntityLocus extends TileEntityAlchest
{
	public String getInvName()
	{
		return "Dark Matter Locus";
	}
}
