// Stand-in for the game's texture manager; nothing is drawn, every texture is id 0.
package unnamed;

public class RenderEngine {

	public int b(String texture) {
		return 0;
	}

	public void b(int texture) {
	}

	public int getTexture(String texture) {
		return b(texture);
	}

	public void bindTexture(int texture) {
		b(texture);
	}
}
