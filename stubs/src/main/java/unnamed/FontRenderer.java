// Stand-in for the game's font renderer; nothing is drawn.
package unnamed;

public class FontRenderer {

	public void b(String text, int x, int y, int colour) {
	}

	public void drawString(String text, int x, int y, int colour) {
		b(text, x, y, colour);
	}

	public int getStringWidth(String text) {
		return text.length() * 6;
	}
}
