// Stand-in for the game's vector (obfuscated name).
package unnamed;

public class bt {

	public double a, b, c;

	protected bt(double x, double y, double z) {
		a = x;
		b = y;
		c = z;
	}

	public static bt b(double x, double y, double z) {
		return new bt(x, y, z);
	}

	/** Distance to another vector. */
	public double c(bt other) {
		return Math.sqrt((other.a - a) * (other.a - a) + (other.b - b) * (other.b - b) + (other.c - c) * (other.c - c));
	}
}
