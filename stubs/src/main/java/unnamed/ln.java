// Stand-in for the game's block material (obfuscated name); Material is the same object.
package unnamed;

public class ln {

	public static final ln d = new Material(), e = new Material(), f = new Material(), g = new Material(),
			h = new Material(), o = new Material();
}
