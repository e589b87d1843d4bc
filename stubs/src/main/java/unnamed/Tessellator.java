// Stand-in for the game's tessellator under its readable name; nothing is drawn.
package unnamed;

public class Tessellator extends nw {

	/** The same object as nw.a; nw sets both, whichever class loads first. */
	public static Tessellator instance;

	public void startDrawing(int mode) {
	}

	public void startDrawingQuads() {
		b();
	}

	public void setColorRGBA(int r, int g, int b, int alpha) {
	}

	public void setColorOpaque(float r, float g, float b) {
		a(r, g, b);
	}

	public void setNormal(float x, float y, float z) {
		b(x, y, z);
	}

	public void addVertex(double x, double y, double z) {
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		a(x, y, z, u, v);
	}

	public int draw() {
		return a();
	}
}
