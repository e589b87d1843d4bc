package unnamed;

/**
 * The radio's model: one box, as big as the radio.
 */
public class Portal_ModelRadio extends ModelBase
{
	private ModelRenderer box = new ModelRenderer(0, 0);

	public Portal_ModelRadio()
	{
		box.addBox(-4F, 16F, -4F, 8, 8, 8, 0F);
	}

	public void render(float f, float f1, float f2, float f3, float f4, float f5)
	{
		box.render(f5);
	}
}
