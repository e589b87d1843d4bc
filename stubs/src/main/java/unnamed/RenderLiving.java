// Stand-in for the game's renderer of living entities: binds the entity's texture and draws its model;
// nothing is drawn here.
package unnamed;

public class RenderLiving extends Render {

	protected ModelBase mainModel;

	public RenderLiving(ModelBase model, float shadowSize) {
		mainModel = model;
	}

	public void renderEntity(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		bindTexture(entity.texture);
		preRenderCallback(entity, partialTicks);
		mainModel.render(0F, 0F, 0F, 0F, 0F, 0.0625F);
	}

	protected void preRenderCallback(EntityLiving entity, float partialTicks) {
	}
}
