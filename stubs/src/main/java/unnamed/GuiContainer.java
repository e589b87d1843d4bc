// Stand-in for the game's container screen under its readable name: the readable drawing hooks are
// reached from the obfuscated ones. Nothing is drawn.
package unnamed;

public class GuiContainer extends id {

	protected int xSize = a, ySize = i;

	public GuiContainer(Container container) {
		super(container);
	}

	protected void a(float partialTicks) {
		drawGuiContainerBackgroundLayer(partialTicks);
	}

	protected void k() {
		drawGuiContainerForegroundLayer();
	}

	protected void drawGuiContainerBackgroundLayer(float partialTicks) {
	}

	protected void drawGuiContainerForegroundLayer() {
	}

	protected void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		b(x, y, u, v, width, height);
	}
}
