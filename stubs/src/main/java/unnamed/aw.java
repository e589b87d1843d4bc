// Stand-in for the game's animated texture (obfuscated name): a 16 x 16 RGBA canvas that a tick fills.
package unnamed;

public class aw {

	/** The canvas, the anaglyph flag, the index, the tile size and the atlas. */
	public byte[] a = new byte[16 * 16 * 4];
	public boolean c;
	public int b, e, f;

	public aw(int index) {
		b = index;
	}

	/** Fills the canvas for the next frame. */
	public void a() {
	}
}
