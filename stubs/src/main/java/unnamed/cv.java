// Stand-in for the game's block renderer (obfuscated name); nothing is drawn.
package unnamed;

public class cv {

	/** Override texture, -1 for none; whether to draw faces the other way round. */
	public int d = -1;
	public boolean m;

	/** Draws a face: bottom, top, north, south, west, east. */
	public void a(uu block, double x, double y, double z, int texture) {
	}

	public void b(uu block, double x, double y, double z, int texture) {
	}

	public void c(uu block, double x, double y, double z, int texture) {
	}

	public void d(uu block, double x, double y, double z, int texture) {
	}

	public void e(uu block, double x, double y, double z, int texture) {
	}

	public void f(uu block, double x, double y, double z, int texture) {
	}
}
