// Stand-in for Forge's client hooks (outside code): a preloaded texture is read through the game's
// texture manager; nothing is drawn.
package forge;

import unnamed.ModLoader;

public class MinecraftForgeClient {

	public static void preloadTexture(String texture) {
		ModLoader.getMinecraftInstance().p.b(texture);
	}
}
