/*
 * Renders the teleporter base model with its texture, flipped on x and y and raised, inside a
 * pushed matrix so the transform ends with the call.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws the teleporter base model, as RenderTF2Propeller draws the propeller.
 */
public class RenderTF2Base extends RenderLiving {

	public RenderTF2Base(ModelBase modelbase, float f) {
		super(modelbase, f);
	}

	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
	{
		GL11.glPushMatrix();
		bindTexture("/TF2/Teleporter/TF2TeleporterBase.png");
		// Flipping x and y makes the following translate lift the model by 1.5078125 in the
		// caller's coordinates.
		GL11.glScalef(-1F, -1F, 1.0F);
		GL11.glTranslatef(0F, -1.5078125F, 0.0F);
		// The last argument, 0.0625, scales each model unit to 1/16.
		mainModel.render(1F, 1F, 1F, 1F, 1F, 0.0625F);
		GL11.glPopMatrix();
	}
}
