package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a falling cube as the game draws a falling block: the cube block, each face with the
 * texture its metadata gives (weighted or companion), as the mod draws a block in the inventory.
 */
public class Portal_RenderFallingCube extends Render
{
    private cv renderBlocks = new cv();

    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        Portal_EntityFallingCube cube = (Portal_EntityFallingCube) entity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d, (float) d1, (float) d2);
        bindTexture("/terrain.png");
        GL11.glDisable(GL11.GL_LIGHTING);
        ((mod_PortalGun) mod_PortalGun.getInstance()).renderInvCheckpoint(renderBlocks, uu.m[cube.blockID], cube.metadata);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }
}
