// Stand-in for the game's button: an id and a place; its label is not drawn.
package unnamed;

public class GuiButton {

	public int id;
	public int xPosition, yPosition, width, height;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
	}
}
