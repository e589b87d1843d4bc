package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a turret's bullet: a short line back along its motion.
 */
public class Portal_RenderBullet extends Render
{
    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        Tessellator tessellator = Tessellator.instance;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        tessellator.startDrawing(GL11.GL_LINES);
        tessellator.setColorRGBA(255, 220, 120, 255);
        tessellator.addVertex(d, d1, d2);
        // A quarter of a tick's flight long.
        tessellator.addVertex(d - entity.motionX * 0.25D, d1 - entity.motionY * 0.25D, d2 - entity.motionZ * 0.25D);
        tessellator.draw();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
