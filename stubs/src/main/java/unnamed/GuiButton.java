// Stand-in for the game's button: an id, a place and a label.
package unnamed;

public class GuiButton {

	public int id;
	public int xPosition, yPosition, width, height;
	public String displayString;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
		displayString = label;
	}
}
