// Stand-in for the game's math helper (obfuscated name).
package unnamed;

public class in {

	/** Rounds down to an int. */
	public static int b(double value) {
		return (int) Math.floor(value);
	}
}
