// Stand-in for the game's math helper (obfuscated name).
package unnamed;

public class in {

	public static float a(float angle) {
		return (float) Math.sin(angle);
	}

	public static float b(float angle) {
		return (float) Math.cos(angle);
	}

	public static float c(float value) {
		return (float) Math.sqrt(value);
	}

	public static float a(double value) {
		return (float) Math.sqrt(value);
	}

	/** Rounds down to an int. */
	public static int b(double value) {
		return (int) Math.floor(value);
	}

	public static int d(int value) {
		return Math.abs(value);
	}
}
