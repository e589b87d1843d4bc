/*
 * Keeps TileEntityAlchest's 27 slots and saving, changing only the name.
 */
package unnamed;

/**
 * The aggregator's inventory.
 */
public class TileEntityAggregator extends TileEntityAlchest
{
	public String getInvName()
	{
		return "Glowstone Aggregator";
	}
}
