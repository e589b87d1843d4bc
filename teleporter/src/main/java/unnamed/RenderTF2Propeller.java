/*
 * Draws the propeller model with a blue or red texture, chosen by the flag given at construction,
 * after flipping and shifting it into place; doRender only forwards to renderBase. The model
 * passed to the constructor goes to RenderLiving, while drawing uses this class's own propeller
 * model field.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderTF2Propeller extends RenderLiving {
	
	protected ModelBase model = new ModelTF2TeleporterPropeller();
	
	protected boolean red;
	
	public RenderTF2Propeller (ModelBase modelbase, float f, boolean flag) {
		super(modelbase, f);
		red = flag;
	}
	
	/**
	 * The position and angle arguments are never read, so the model is drawn at whatever transform
	 * is current when this is called. The push and pop keep the flip and shift from leaking out.
	 */
	public void renderBase(Entity entity, double d, double d1, double d2, float f, float f1)
    {
        GL11.glPushMatrix();
        // Blue is always bound first and is replaced by red when the flag is set.
        bindTexture("/TF2/Teleporter/TF2TeleporterPropellerBlue.png");
        if (red)
        	bindTexture("/TF2/Teleporter/TF2TeleporterPropellerRed.png");
        // Flipping x and y turns the model's downward y axis upright. The shift of 1.5078125
        // equals 24 × 0.0625 + 0.0078125, and 0.0625 renders one model unit as one sixteenth.
        GL11.glScalef(-1F, -1F, 1.0F);
        GL11.glTranslatef(0F, -1.5078125F, 0.0F);
        model.render(1F, 1F, 1F, 1F, 1F, 0.0625F);
        GL11.glPopMatrix();
    }
	
	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
    {
		renderBase(entity, d, d1, d2, f, f1);
    }
}
