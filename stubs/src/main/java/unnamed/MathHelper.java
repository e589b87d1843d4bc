// Stand-in for the game's math helper under its readable name.
package unnamed;

public class MathHelper extends in {

	public static float sin(float angle) {
		return a(angle);
	}

	public static float cos(float angle) {
		return b(angle);
	}

	public static float sqrt_float(float value) {
		return c(value);
	}
}
