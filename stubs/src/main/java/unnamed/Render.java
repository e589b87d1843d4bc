// Stand-in for the game's entity renderer; nothing is drawn.
package unnamed;

public abstract class Render {

	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected void bindTexture(String texture) {
	}
}
