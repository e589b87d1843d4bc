// Stand-in for the game's tile entity (obfuscated name): its world, position and tick.
package unnamed;

public class ow {

	public fd d;
	public int e, f, g;

	/** Called by the world on every tick. */
	public void n_() {
	}
}
