// Stand-in for the FC mod's axle (outside code): metadata holds its axis (0 up-down, 1 north-south,
// 2 west-east) in the low two bits and its power level (0 to 3) above them.
package unnamed;

public class FCBlockAxle extends Block {

	public FCBlockAxle(int id) {
		super(id, Material.e);
	}

	public boolean IsAxleOrientedTowardsFacing(fd world, int i, int j, int k, int iFacing) {
		return (world.e(i, j, k) & 3) == iFacing / 2;
	}

	public int GetPowerLevel(fd world, int i, int j, int k) {
		return world.e(i, j, k) >> 2;
	}

	/** Sets the power level and tells the neighbours, so the devices it turns see the change. */
	public void SetPowerLevel(fd world, int i, int j, int k, int iPowerLevel) {
		world.d(i, j, k, (world.e(i, j, k) & 3) | iPowerLevel << 2);
		world.g(i, j, k, bn);
	}

	public void BreakAxle(fd world, int i, int j, int k) {
		world.f(i, j, k, 0);
	}
}
