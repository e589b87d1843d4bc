package unnamed;

/**
 * Steps a faith plate's vertical power.
 */
public class ItemVerticalPowerTool extends gm
{
	public ItemVerticalPowerTool(int i)
	{
		super(i);
	}
}
