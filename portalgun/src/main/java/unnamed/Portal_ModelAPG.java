package unnamed;

/**
 * The portal gun pedestal's model: a base and a column, as tall as the pedestal.
 */
public class Portal_ModelAPG extends ModelBase
{
	private ModelRenderer base = new ModelRenderer(0, 0), column = new ModelRenderer(0, 0);

	public Portal_ModelAPG()
	{
		base.addBox(-5F, 22F, -5F, 10, 2, 10, 0F);
		column.addBox(-3F, -5F, -3F, 6, 27, 6, 0F);
	}

	public void render(float f, float f1, float f2, float f3, float f4, float f5)
	{
		base.render(f5);
		column.render(f5);
	}
}
