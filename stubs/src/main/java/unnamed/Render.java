// Stand-in for the game's entity renderer; nothing is drawn. Parts name the draw call doRender or
// renderEntity; the host's doRender reaches renderEntity.
package unnamed;

public abstract class Render {

	protected RenderManager renderManager = new RenderManager();

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		renderEntity(entity, x, y, z, yaw, partialTicks);
	}

	public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	protected void bindTexture(String texture) {
		renderManager.renderEngine.b(renderManager.renderEngine.b(texture));
	}
}
