package unnamed;

/**
 * Steps a faith plate's horizontal power.
 */
public class ItemHorizontalPowerTool extends gm
{
	public ItemHorizontalPowerTool(int i)
	{
		super(i);
	}
}
