// Stand-in for Forge's client hooks (outside code); nothing is drawn, so no texture is loaded.
package forge;

public class MinecraftForgeClient {

	public static void preloadTexture(String texture) {
	}
}
