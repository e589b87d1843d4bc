/*
 * Renders the radio entity with Portal_ModelRadio and a 0.3 shadow size. Both renderEntity
 * overloads cast to Portal_EntityRadio and go through renderRadio to the superclass's
 * living-entity rendering.
 */
package unnamed;

public class Portal_RenderRadio extends RenderLiving {

    public Portal_RenderRadio() {
        super(new Portal_ModelRadio(), 0.3f);
    }

    public void renderRadio(Portal_EntityRadio radio, double d, double d1, double d2, float f, float f1) {
        super.renderEntity(radio, d, d1, d2, f, f1);
    }

    @Override
    public void renderEntity(EntityLiving entity, double d, double d1, double d2, float f, float f1) {
        renderRadio((Portal_EntityRadio) entity, d, d1, d2, f, f1);
    }

    @Override
    public void renderEntity(Entity entity, double d, double d1, double d2, float f, float f1) {
        renderRadio((Portal_EntityRadio) entity, d, d1, d2, f, f1);
    }
}
