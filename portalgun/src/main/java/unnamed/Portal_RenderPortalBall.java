/*
 * Draws a portal ball as one camera-facing textured square at the entity's render position, tinted
 * by the entity's packed RGB colour. renderEntity casts the generic entity and hands it to
 * renderBall. renderBall pushes a matrix first and pops it at the end, so its translation, half
 * scale and rotations stay local to this draw. loadImage reads an image resource relative to
 * ModLoader's class and turns an IOException into a RuntimeException that names the path.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class Portal_RenderPortalBall extends Render {

    // Takes a path and returns a BufferedImage
    private static BufferedImage loadImage(String s) {
        BufferedImage bufferedImage;
        try {
            bufferedImage = ImageIO.read(ModLoader.class.getResourceAsStream(s));
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
            throw new RuntimeException("Image not found: " + s);
        }
        return bufferedImage;
    }

    public void renderBall(Portal_EntityPortalBall epb, double d, double d1, double d2,
            float f, float f1) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d, (float) d1, (float) d2);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5f, 0.5f, 0.5f);

        int rgb = epb.rendColour;
        // Unpacks 0xRRGGBB into 0..1 floats; for example 0xFF8000 gives red 1.0, green 128/255 ≈
        // 0.502 and blue 0.
        float red = ((rgb >> 16) & 0xff) / 255f;
        float green = ((rgb >> 8) & 0xff) / 255f;
        float blue = (rgb & 0xff) / 255f;

        float fadey = 0.5f;
        float redF = red * fadey;
        float greenF = green * fadey;
        float blueF = blue * fadey;
        float glowIntens = 1.8f;
        bindTexture("/portalgun/portalball.png");

        float f2 = 0.0f;
        float f3 = 1.0f;
        float f4 = 0.0f;
        float f5 = 1.0f;
        Tessellator tessellator = Tessellator.instance;
        float f7 = 1.0F;
        float f8 = 0.5F;
        float f9 = 0.5F;
        // Undoing the player's yaw and then pitch turns the square to face the camera.
        GL11.glRotatef(180.0f - renderManager.playerViewY, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-renderManager.playerViewX, 1.0f, 0.0f, 0.0f);
        tessellator.startDrawingQuads();
        // Halving by fadey and multiplying by 1.8 gives 0.9 of the entity colour, so red 1.0 is
        // drawn as 0.9.
        tessellator.setColorOpaque(redF * glowIntens, greenF * glowIntens, blueF * glowIntens);
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        // Subtracting f8 and f9 centres the unit square on the entity, so corners run from -0.5 to
        // 0.5 (0.25 after the half scale). The full texture is mapped with v = 1 on the lower
        // edge.
        tessellator.addVertexWithUV(0.0F - f8, 0.0F - f9, 0.0D, f2, f5);
        tessellator.addVertexWithUV(f7 - f8, 0.0F - f9, 0.0D, f3, f5);
        tessellator.addVertexWithUV(f7 - f8, 1.0F - f9, 0.0D, f3, f4);
        tessellator.addVertexWithUV(0.0F - f8, 1.0F - f9, 0.0D, f2, f4);
        tessellator.draw();

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        renderBall((Portal_EntityPortalBall) entity, d, d1, d2, f, f1);
    }
}
