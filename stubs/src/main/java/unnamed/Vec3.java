// Stand-in for the game's vector under its readable name.
package unnamed;

public class Vec3 extends bt {

	Vec3(double x, double y, double z) {
		super(x, y, z);
	}

	public static Vec3 createVectorHelper(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public void rotateAroundX(float angle) {
		double y = b * Math.cos(angle) + c * Math.sin(angle), z = c * Math.cos(angle) - b * Math.sin(angle);
		b = y;
		c = z;
	}

	public void rotateAroundY(float angle) {
		double x = a * Math.cos(angle) + c * Math.sin(angle), z = c * Math.cos(angle) - a * Math.sin(angle);
		a = x;
		c = z;
	}
}
