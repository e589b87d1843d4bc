/*
 * Builds the fixed geometry of a teleporter base: a flat bar, two long rails beneath it, and a
 * crossing pair of small pieces at each corner. Every rotation is zero, no part is mirrored, and
 * setRotationAngles only calls the parent. render draws each part at the scale passed as its last
 * argument.
 */
package unnamed;

public class ModelTF2TeleporterBase extends ModelBase {
    public ModelRenderer Base0;
    public ModelRenderer Base1;
    public ModelRenderer Base2;
    public ModelRenderer New_Shape1;
    public ModelRenderer New_Shape15;
    public ModelRenderer New_Shape16;
    public ModelRenderer New_Shape17;
    public ModelRenderer New_Shape18;
    public ModelRenderer New_Shape19;
    public ModelRenderer New_Shape110;
    public ModelRenderer New_Shape111;

    public ModelTF2TeleporterBase() {
        // ModelRenderer takes texture offsets. addBox takes a corner offset, a size in model units
        // and an inflation of zero, and setRotationPoint places that corner. So Base0 spans x -12
        // to 12, y 21 to 22 and z -3 to 3, centred on the origin.
        Base0 = new ModelRenderer(0, 0);
        Base0.addBox(0F, 0F, 0F, 24, 1, 6, 0.0F);
        Base0.setRotationPoint(-12F, 21F, -3F);
        Base0.rotateAngleX = 0F;
        Base0.rotateAngleY = 0F;
        Base0.rotateAngleZ = 0F;
        Base0.mirror = false;
        // The rails share texture offset (0,10) and mirror each other about x = 0. Base1 covers x
        // 8 to 10 and Base2 covers x -10 to -8, both over z -10 to 10 in the y 22 layer, directly
        // beneath Base0.
        Base1 = new ModelRenderer(0, 10);
        Base1.addBox(0F, 0F, 0F, 2, 1, 20, 0.0F);
        Base1.setRotationPoint(8F, 22F, -10F);
        Base1.rotateAngleX = 0F;
        Base1.rotateAngleY = 0F;
        Base1.rotateAngleZ = 0F;
        Base1.mirror = false;
        Base2 = new ModelRenderer(0, 10);
        Base2.addBox(0F, 0F, 0F, 2, 1, 20, 0.0F);
        Base2.setRotationPoint(-10F, 22F, -10F);
        Base2.rotateAngleX = 0F;
        Base2.rotateAngleY = 0F;
        Base2.rotateAngleZ = 0F;
        Base2.mirror = false;
        // The y 23 layer holds the corner pieces: 2x1x4 pieces along z reuse the rail texture at
        // (0,10), and 4x1x2 pieces along x use (0,20). New_Shape1 spans x 8 to 10 and z -11 to -7,
        // one unit past the rail's end at -10.
        New_Shape1 = new ModelRenderer(0, 10);
        New_Shape1.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
        New_Shape1.setRotationPoint(8F, 23F, -11F);
        New_Shape1.rotateAngleX = 0F;
        New_Shape1.rotateAngleY = 0F;
        New_Shape1.rotateAngleZ = 0F;
        New_Shape1.mirror = false;
        // The 4x1x2 pieces sit at x -11 to -7 or 7 to 11, and z -10 to -8 or 8 to 10. New_Shape15
        // is the (-x, +z) one.
        New_Shape15 = new ModelRenderer(0, 20);
        New_Shape15.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
        New_Shape15.setRotationPoint(-11F, 23F, 8F);
        New_Shape15.rotateAngleX = 0F;
        New_Shape15.rotateAngleY = 0F;
        New_Shape15.rotateAngleZ = 0F;
        New_Shape15.mirror = false;
        New_Shape16 = new ModelRenderer(0, 20);
        New_Shape16.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
        New_Shape16.setRotationPoint(-11F, 23F, -10F);
        New_Shape16.rotateAngleX = 0F;
        New_Shape16.rotateAngleY = 0F;
        New_Shape16.rotateAngleZ = 0F;
        New_Shape16.mirror = false;
        New_Shape17 = new ModelRenderer(0, 20);
        New_Shape17.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
        // New_Shape17 (x 7 to 11, z -10 to -8) crosses New_Shape1 (x 8 to 10, z -11 to -7) to form
        // the (+x, -z) corner.
        New_Shape17.setRotationPoint(7F, 23F, -10F);
        New_Shape17.rotateAngleX = 0F;
        New_Shape17.rotateAngleY = 0F;
        New_Shape17.rotateAngleZ = 0F;
        New_Shape17.mirror = false;
        New_Shape18 = new ModelRenderer(0, 20);
        New_Shape18.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
        New_Shape18.setRotationPoint(7F, 23F, 8F);
        New_Shape18.rotateAngleX = 0F;
        New_Shape18.rotateAngleY = 0F;
        New_Shape18.rotateAngleZ = 0F;
        New_Shape18.mirror = false;
        // New_Shape19, New_Shape110 and New_Shape111 complete the z-direction pieces for the other
        // three corners. Each pairs with the x-direction piece there: 19 with 18, 110 with 15, 111
        // with 16.
        New_Shape19 = new ModelRenderer(0, 10);
        New_Shape19.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
        New_Shape19.setRotationPoint(8F, 23F, 7F);
        New_Shape19.rotateAngleX = 0F;
        New_Shape19.rotateAngleY = 0F;
        New_Shape19.rotateAngleZ = 0F;
        New_Shape19.mirror = false;
        New_Shape110 = new ModelRenderer(0, 10);
        New_Shape110.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
        New_Shape110.setRotationPoint(-10F, 23F, 7F);
        New_Shape110.rotateAngleX = 0F;
        New_Shape110.rotateAngleY = 0F;
        New_Shape110.rotateAngleZ = 0F;
        New_Shape110.mirror = false;
        New_Shape111 = new ModelRenderer(0, 10);
        New_Shape111.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
        New_Shape111.setRotationPoint(-10F, 23F, -11F);
        New_Shape111.rotateAngleX = 0F;
        New_Shape111.rotateAngleY = 0F;
        New_Shape111.rotateAngleZ = 0F;
        New_Shape111.mirror = false;
    }

    @Override
	public void render(float f, float f1, float f2, float f3, float f4, float f5)
    {
        // The parent render and setRotationAngles receive all six arguments. Each part is then
        // drawn with only f5, the size of one model unit.
        super.render(f, f1, f2, f3, f4, f5);
        setRotationAngles(f, f1, f2, f3, f4, f5);
        Base0.render(f5);
        Base1.render(f5);
        Base2.render(f5);
        New_Shape1.render(f5);
        New_Shape15.render(f5);
        New_Shape16.render(f5);
        New_Shape17.render(f5);
        New_Shape18.render(f5);
        New_Shape19.render(f5);
        New_Shape110.render(f5);
        New_Shape111.render(f5);
    }
    
    @Override
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5){
        super.setRotationAngles(f, f1, f2, f3, f4, f5);
    }

}
