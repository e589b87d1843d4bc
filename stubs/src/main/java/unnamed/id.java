// Stand-in for the game's container screen (obfuscated name): its sizes, client and font under the
// obfuscated names, set with the readable ones. No display exists here, so nothing is drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class id extends GuiScreen {

	public dw inventorySlots;
	/** xSize, the game client, screen width and height, the font, ySize. */
	protected int a = 176;
	protected Minecraft b;
	protected int c, d;
	protected FontRenderer g;
	protected int i = 166;

	public id(dw container) {
		inventorySlots = container;
	}

	public void setWorldAndResolution(Minecraft minecraft, int w, int h) {
		b = minecraft;
		c = w;
		d = h;
		g = minecraft.fontRenderer;
		super.setWorldAndResolution(minecraft, w, h);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		a(partialTicks);
		k();
	}

	/** Draws the foreground. */
	protected void k() {
	}

	/** Draws the background. */
	protected void a(float partialTicks) {
	}

	/** Draws part of the bound texture. */
	protected void b(int x, int y, int u, int v, int width, int height) {
	}
}
