// Stand-in for the game's scaled screen size (obfuscated name): the screen at scale 1.
package unnamed;

public class qq {

	private final int width, height;

	public qq(GameSettings settings, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
