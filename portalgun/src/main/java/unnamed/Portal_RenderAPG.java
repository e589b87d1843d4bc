package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws the portal gun pedestal: its model, turned upright as the game's living models are.
 */
public class Portal_RenderAPG extends Render
{
    private Portal_ModelAPG model = new Portal_ModelAPG();

    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d, (float) d1, (float) d2);
        bindTexture("/portalgun/apg.png");
        GL11.glScalef(-1F, -1F, 1.0F);
        GL11.glTranslatef(0F, -1.5F, 0.0F);
        model.render(0F, 0F, 0F, 0F, 0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
