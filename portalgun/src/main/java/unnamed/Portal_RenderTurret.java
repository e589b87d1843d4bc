/*
 * Renders the turret model at 1.15 scale and, while the turret has health, is not singing and its
 * laser is not off, draws a red translucent laser line from near its eye to its laser point.
 * renderTurret copies the entity's retracting state into the shared model before the superclass
 * draws it, and the superclass calls preRenderCallback during that draw to apply the scale. The
 * laser is drawn after the model in render-relative coordinates.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class Portal_RenderTurret extends RenderLiving {

    private Portal_ModelTurret modelTurret;

    public Portal_RenderTurret() {
        super(new Portal_ModelTurret(), 0.5f);

        // Keeps a typed handle on the model given to super so renderTurret can set retraction on
        // it.
        modelTurret = (Portal_ModelTurret) mainModel;
    }

    protected void preRenderScale(Portal_EntityTurret turret, float f) {

        float f1 = 1.15F;
        GL11.glScalef(f1, f1, f1);
    }

    @Override
    protected void preRenderCallback(EntityLiving entityliving, float f) {
        preRenderScale((Portal_EntityTurret) entityliving, f);
    }

    public void renderTurret(Portal_EntityTurret turret, double d, double d1, double d2,
            float f, float f1) {

        // This renderer's single model is reused for every turret, so this must come before
        // super.renderEntity for each entity.
        modelTurret.retraction = turret.retracting;
        super.renderEntity(turret, d, d1, d2, f, f1);


        if (turret.health <= 0 || turret.singing || turret.offLaser) {
            return;
        } else {
            Tessellator tessellator = Tessellator.instance;

            double z = 0;
            double x = 0;
            // Facing 0, 90, 180 or 270 picks a 0.37 offset along +z, -x, -z or +x; any other value
            // leaves both offsets at 0.
            if (turret.facing == 0) {
                z = 0.37d;
            } else if (turret.facing == 90) {
                x = -0.37d;
            } else if (turret.facing == 180) {
                z = -0.37d;
            } else if (turret.facing == 270) {
                x = 0.37d;
            }


            // Subtracting the offset here cancels the offset added to each vertex below, so the
            // line starts 0.37 off the eye but ends exactly on the laser point.
            double lpcX = turret.laserPointX - x;
            double lpcY = turret.laserPointY;
            double lpcZ = turret.laserPointZ - z;
            if (renderManager.options.thirdPersonView) {
                lpcX = turret.laserPointX - x;
                lpcY = turret.laserPointY;
                lpcZ = turret.laserPointZ - z;
            }

            double lapX = turret.posX;
            double lapY = turret.posY + turret.getEyeHeight();
            double lapZ = turret.posZ;

            // World-space vector from the eye to the laser point, rounded through float.
            double d13 = (float) (lpcX - lapX);
            double d14 = (float) (lpcY - lapY);
            double d15 = (float) (lpcZ - lapZ);

            // Untextured, unlit and alpha-blended, so the line shows as flat red at alpha 180/255;
            // the block after draw() turns blending off, resets the colour to white and re-enables
            // lighting and texturing.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            tessellator.startDrawing(GL11.GL_LINE_STRIP);
            tessellator.setColorRGBA(255, 0, 0, 180);
            // Sixteen segments give seventeen vertices with f14 stepping 0, 1/16, … 1; at j = 16
            // the vertex is d + laserPointX - posX, the laser point relative to the camera.
            int i = 16;
            for (int j = 0; j <= i; j++) {
                float f14 = (float) j / (float) i;
                tessellator.addVertex(d + x + (d13 * f14), d1 + turret.getEyeHeight() + (d14 * f14), d2 + z + (d15 * f14));
            }

            tessellator.draw();

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);


        }

    }

    @Override
    public void renderEntity(EntityLiving entity, double d, double d1, double d2, float f, float f1) {
        renderTurret((Portal_EntityTurret) entity, d, d1, d2, f, f1);
    }

    @Override
    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        renderTurret((Portal_EntityTurret) entity, d, d1, d2, f, f1);
    }
}
