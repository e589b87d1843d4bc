// Stand-in for the game's entity model; nothing is drawn.
package unnamed;

public class ModelBase {

	public void render(float f, float f1, float f2, float f3, float f4, float scale) {
	}

	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float scale) {
	}
}
