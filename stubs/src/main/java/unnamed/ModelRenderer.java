// Stand-in for the game's model part: boxes, a pivot and angles; nothing is drawn.
package unnamed;

public class ModelRenderer {

	public float rotateAngleX, rotateAngleY, rotateAngleZ;
	public boolean mirror;

	public ModelRenderer(int textureU, int textureV) {
	}

	public void addBox(float x, float y, float z, int width, int height, int depth, float grow) {
	}

	public void setRotationPoint(float x, float y, float z) {
	}

	public void render(float scale) {
	}
}
