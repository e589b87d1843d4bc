// Stand-in for the game's box (obfuscated name of AxisAlignedBB): its bounds and a ray test.
package unnamed;

public class eq {

	/** minX, minY, minZ, maxX, maxY, maxZ. */
	public double a, b, c, d, e, f;

	protected eq(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	public static eq b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** The box stretched by a motion. */
	public eq a(double x, double y, double z) {
		return b(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
	}

	/** The box grown on every side. */
	public eq b(double x, double y, double z) {
		return b(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	public boolean intersects(eq other) {
		return other.d > a && other.a < d && other.e > b && other.b < e && other.f > c && other.c < f;
	}

	/** Where the segment from start to end first enters the box, and through which side; null if it misses. */
	public vf a(bt start, bt end) {
		double[] from = { start.a, start.b, start.c }, to = { end.a, end.b, end.c };
		double[] min = { a, b, c }, max = { d, e, f };
		double enter = 0, leave = 1;
		int side = -1;
		// sides, by axis x, y, z, for entering from below and from above
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
		for (int axis = 0; axis < 3; axis++) {
			double step = to[axis] - from[axis];
			if (step == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis]) {
					return null;
				}
				continue;
			}
			double t1 = (min[axis] - from[axis]) / step, t2 = (max[axis] - from[axis]) / step;
			int s = step > 0 ? sides[axis][0] : sides[axis][1];
			if (t1 > t2) {
				double t = t1;
				t1 = t2;
				t2 = t;
			}
			if (t1 > enter) {
				enter = t1;
				side = s;
			}
			leave = Math.min(leave, t2);
			if (enter > leave) {
				return null;
			}
		}
		return new vf(0, 0, 0, side, bt.b(from[0] + (to[0] - from[0]) * enter, from[1] + (to[1] - from[1]) * enter,
				from[2] + (to[2] - from[2]) * enter));
	}
}
