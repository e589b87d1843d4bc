// Stand-in for the game's entity render manager: where the camera looks.
package unnamed;

public class RenderManager {

	public float playerViewX, playerViewY;
	public GameSettings options = ModLoader.getMinecraftInstance().z;
	public RenderEngine renderEngine = ModLoader.getMinecraftInstance().p;
}
