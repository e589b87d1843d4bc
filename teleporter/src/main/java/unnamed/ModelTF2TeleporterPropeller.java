/*
 * Builds an unrotated propeller model as two halves. The x < 0 half is a three-layer stack, and
 * the x > 0 half repeats it with the same texture offsets, mirrored. A small cross of two pieces
 * sits near each tip. render draws every part at the caller's scale.
 */
package unnamed;

public class ModelTF2TeleporterPropeller extends ModelBase {

	public ModelRenderer New_Shape1;
	public ModelRenderer New_Shape2;
	public ModelRenderer New_Shape3;
	public ModelRenderer New_Shape4;
	public ModelRenderer New_Shape5;
	public ModelRenderer New_Shape6;
	public ModelRenderer New_Shape7;
	public ModelRenderer New_Shape8;
	public ModelRenderer New_Shape9;
	public ModelRenderer New_Shape10;
	public ModelTF2TeleporterPropeller() {
		// New_Shape1 spans x -13 to 0, y 20 to 21 and z -2 to 2. New_Shape10 covers x 0 to 13 at
		// the same height, so together they form one layer 26 units long.
		New_Shape1 =  new ModelRenderer(26, 23);
		New_Shape1.addBox(0F, 0F, 0F, 13, 1, 4, 0.0F);
		New_Shape1.setRotationPoint(-13F, 20F, -2F);
		New_Shape1.rotateAngleX = 0F;
		New_Shape1.rotateAngleY = 0F;
		New_Shape1.rotateAngleZ = 0F;
		New_Shape1.mirror = false;
		// New_Shape2 and New_Shape3 are 4x1x2 pieces in the y 16 layer using texture (15,23). They
		// span x 8 to 12 and x -12 to -8, both over z -1 to 1.
		New_Shape2 =  new ModelRenderer(15, 23);
		New_Shape2.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
		New_Shape2.setRotationPoint(8F, 16F, -1F);
		New_Shape2.rotateAngleX = 0F;
		New_Shape2.rotateAngleY = 0F;
		New_Shape2.rotateAngleZ = 0F;
		New_Shape2.mirror = false;
		New_Shape3=  new ModelRenderer(15, 23);
		New_Shape3.addBox(0F, 0F, 0F, 4, 1, 2, 0.0F);
		New_Shape3.setRotationPoint(-12F, 16F, -1F);
		New_Shape3.rotateAngleX = 0F;
		New_Shape3.rotateAngleY = 0F;
		New_Shape3.rotateAngleZ = 0F;
		New_Shape3.mirror = false;
		// New_Shape4 and New_Shape5 cross those pieces as 2x1x4 boxes at x -11 to -9 and 9 to 11,
		// over z -2 to 2. This gives each tip a plus shape in the layer just before the body
		// starts at y 17.
		New_Shape4 =  new ModelRenderer(0, 23);
		New_Shape4.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
		New_Shape4.setRotationPoint(-11F, 16F, -2F);
		New_Shape4.rotateAngleX = 0F;
		New_Shape4.rotateAngleY = 0F;
		New_Shape4.rotateAngleZ = 0F;
		New_Shape4.mirror = false;
		New_Shape5 =  new ModelRenderer(0, 23);
		New_Shape5.addBox(0F, 0F, 0F, 2, 1, 4, 0.0F);
		New_Shape5.setRotationPoint(9F, 16F, -2F);
		New_Shape5.rotateAngleX = 0F;
		New_Shape5.rotateAngleY = 0F;
		New_Shape5.rotateAngleZ = 0F;
		New_Shape5.mirror = false;
		// On the left, the body layers run from y 17: New_Shape7 is 14x2x8 (y 17 to 19),
		// New_Shape6 is 14x1x6 (y 19 to 20) and New_Shape1 is 13x1x4 (y 20 to 21). Each layer is
		// narrower in z than the one before it.
		New_Shape6 =  new ModelRenderer(3, 14);
		New_Shape6.addBox(0F, 0F, 0F, 14, 1, 6, 0.0F);
		New_Shape6.setRotationPoint(-14F, 19F, -3F);
		New_Shape6.rotateAngleX = 0F;
		New_Shape6.rotateAngleY = 0F;
		New_Shape6.rotateAngleZ = 0F;
		New_Shape6.mirror = false;
		New_Shape7 =  new ModelRenderer(0, 0);
		New_Shape7.addBox(0F, 0F, 0F, 14, 2, 8, 0.0F);
		New_Shape7.setRotationPoint(-14F, 17F, -4F);
		New_Shape7.rotateAngleX = 0F;
		New_Shape7.rotateAngleY = 0F;
		New_Shape7.rotateAngleZ = 0F;
		New_Shape7.mirror = false;
		New_Shape8 =  new ModelRenderer(0, 0);
		// mirror is set before addBox because addBox reads the flag when it builds the box's
		// texture faces. New_Shape8 then covers x 0 to 14, beside New_Shape7's -14 to 0.
		New_Shape8.mirror = true;
		New_Shape8.addBox(0F, 0F, 0F, 14, 2, 8, 0.0F);
		New_Shape8.setRotationPoint(0F, 17F, -4F);
		New_Shape8.rotateAngleX = 0F;
		New_Shape8.rotateAngleY = 0F;
		New_Shape8.rotateAngleZ = 0F;
		New_Shape9 =  new ModelRenderer(3, 14);
		New_Shape9.mirror = true;
		New_Shape9.addBox(0F, 0F, 0F, 14, 1, 6, 0.0F);
		New_Shape9.setRotationPoint(0F, 19F, -3F);
		New_Shape9.rotateAngleX = 0F;
		New_Shape9.rotateAngleY = 0F;
		New_Shape9.rotateAngleZ = 0F;
		New_Shape10 =  new ModelRenderer(26, 23);
		New_Shape10.mirror = true;
		New_Shape10.addBox(0F, 0F, 0F, 13, 1, 4, 0.0F);
		New_Shape10.setRotationPoint(0F, 20F, -2F);
		New_Shape10.rotateAngleX = 0F;
		New_Shape10.rotateAngleY = 0F;
		New_Shape10.rotateAngleZ = 0F;
	}
	
	@Override
	public void render(float f, float f1, float f2, float f3, float f4, float f5)
	{
	    // The parent render and setRotationAngles run first. Every part is then drawn with f5 as
	    // the size of one model unit.
	    super.render(f, f1, f2, f3, f4, f5);
	    setRotationAngles(f, f1, f2, f3, f4, f5);
	    New_Shape1.render(f5);
	    New_Shape2.render(f5);
	    New_Shape3.render(f5);
	    New_Shape4.render(f5);
	    New_Shape5.render(f5);
	    New_Shape6.render(f5);
	    New_Shape7.render(f5);
	    New_Shape8.render(f5);
	    New_Shape9.render(f5);
	    New_Shape10.render(f5);
	}
	
	@Override
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5){
	    super.setRotationAngles(f, f1, f2, f3, f4, f5);
	}
}
