// Stand-in for the game's tessellator (obfuscated name); no display exists here, so nothing is drawn.
package unnamed;

public class nw {

	public static final nw a = Tessellator.instance = new Tessellator();

	/** Starts quads. */
	public void b() {
	}

	/** Draws what was added. */
	public int a() {
		return 0;
	}

	/** Colour. */
	public void a(float r, float g, float b) {
	}

	/** Vertex with texture coordinates. */
	public void a(double x, double y, double z, double u, double v) {
	}

	/** Normal. */
	public void b(float x, float y, float z) {
	}
}
