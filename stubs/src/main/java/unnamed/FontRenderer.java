// Stand-in for the game's font renderer; nothing is drawn.
package unnamed;

public class FontRenderer {

	public void b(String text, int x, int y, int colour) {
	}
}
