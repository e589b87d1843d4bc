package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a falling cube as the game draws a falling block: the cube block, each face with the
 * texture its metadata gives (weighted or companion).
 */
public class Portal_RenderFallingCube extends Render
{
    private cv renderBlocks = new cv();

    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        Portal_EntityFallingCube cube = (Portal_EntityFallingCube) entity;
        uu block = uu.m[cube.blockID];
        nw tessellator = nw.a;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d, (float) d1, (float) d2);
        bindTexture("/terrain.png");
        GL11.glDisable(2896);
        tessellator.b();
        renderBlocks.a(block, -0.5D, -0.5D, -0.5D, block.a(0, cube.metadata));
        renderBlocks.b(block, -0.5D, -0.5D, -0.5D, block.a(1, cube.metadata));
        renderBlocks.c(block, -0.5D, -0.5D, -0.5D, block.a(2, cube.metadata));
        renderBlocks.d(block, -0.5D, -0.5D, -0.5D, block.a(3, cube.metadata));
        renderBlocks.e(block, -0.5D, -0.5D, -0.5D, block.a(4, cube.metadata));
        renderBlocks.f(block, -0.5D, -0.5D, -0.5D, block.a(5, cube.metadata));
        tessellator.a();
        GL11.glEnable(2896);
        GL11.glPopMatrix();
    }
}
