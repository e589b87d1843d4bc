// Stand-in for the game's renderer of living entities: draws its model; nothing is drawn here.
package unnamed;

public class RenderLiving extends Render {

	protected ModelBase mainModel;

	public RenderLiving(ModelBase model, float shadowSize) {
		mainModel = model;
	}

	public void renderEntity(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		preRenderCallback(entity, partialTicks);
	}

	protected void preRenderCallback(EntityLiving entity, float partialTicks) {
	}
}
