/*
 * Draws the pellet as one textured square: the matrix is moved to the entity, shrunk, turned
 * toward the camera, and popped after drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws a high energy pellet: a small glowing ball facing the viewer, as the portal ball is drawn.
 */
public class Portal_RenderPellet extends Render
{
    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d, (float) d1, (float) d2);
        // Rescaling normals keeps the upward normal unit length once the 0.4 scale below shrinks
        // it.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.4f, 0.4f, 0.4f);
        bindTexture("/portalgun/pellet.png");
        Tessellator tessellator = Tessellator.instance;
        // Undoing the viewer's yaw, then pitch, turns the square's face toward the camera.
        GL11.glRotatef(180.0f - renderManager.playerViewY, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-renderManager.playerViewX, 1.0f, 0.0f, 0.0f);
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque(1.0f, 1.0f, 1.0f);
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        // The texture's top row (V 0) goes on the upper corners, so the image stands upright.
        tessellator.addVertexWithUV(-0.5D, -0.5D, 0.0D, 0.0D, 1.0D);
        tessellator.addVertexWithUV(0.5D, -0.5D, 0.0D, 1.0D, 1.0D);
        tessellator.addVertexWithUV(0.5D, 0.5D, 0.0D, 1.0D, 0.0D);
        tessellator.addVertexWithUV(-0.5D, 0.5D, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
}
