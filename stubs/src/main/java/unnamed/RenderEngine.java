// Stand-in for the game's texture manager: a texture is read from the class path when first asked for, as
// the game reads it, and fails when missing; nothing is drawn. The game's own textures are the host's.
package unnamed;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class RenderEngine {

	/** The game's own textures that the parts name; the host holds them. */
	private static final List<String> GAME_TEXTURES = Arrays.asList("/terrain.png", "/gui/items.png", "/mob/char.png");
	private final Map<String, Integer> ids = new HashMap<String, Integer>();

	/** The id of the texture at a path; "%blur%" or "%clamp%" before it only says how it is drawn. */
	public int b(String texture) {
		String path = texture.replaceFirst("^%(blur|clamp)%", "");
		if (!ids.containsKey(path)) {
			if (!GAME_TEXTURES.contains(path)) {
				read(path);
			}
			ids.put(path, ids.size() + 1);
		}
		return ids.get(path);
	}

	/** Reads an image from the class path; a missing or unreadable one fails. */
	static void read(String path) {
		try (InputStream in = RenderEngine.class.getResourceAsStream(path)) {
			if (in == null || ImageIO.read(in) == null) {
				throw new IllegalStateException("Missing texture " + path);
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable texture " + path, e);
		}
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
