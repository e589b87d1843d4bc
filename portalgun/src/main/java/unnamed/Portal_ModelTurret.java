package unnamed;

/**
 * The sentry turret's model, as big as the turret: a body and an arm on either side;
 * retraction folds the arms in.
 */
public class Portal_ModelTurret extends ModelBase
{
	public boolean retraction;
	private ModelRenderer body = new ModelRenderer(0, 0), leftArm = new ModelRenderer(0, 0), rightArm = new ModelRenderer(0, 0);

	public Portal_ModelTurret()
	{
		body.addBox(-4F, 5F, -4F, 8, 19, 8, 0F);
		leftArm.addBox(-1F, 10F, -3F, 2, 8, 6, 0F);
		rightArm.addBox(-1F, 10F, -3F, 2, 8, 6, 0F);
	}

	public void render(float f, float f1, float f2, float f3, float f4, float f5)
	{
		leftArm.setRotationPoint(retraction ? 3F : 5F, 0F, 0F);
		rightArm.setRotationPoint(retraction ? -3F : -5F, 0F, 0F);
		body.render(f5);
		leftArm.render(f5);
		rightArm.render(f5);
	}
}
