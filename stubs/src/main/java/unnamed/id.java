// Stand-in for the game's container screen (obfuscated name of GuiContainer): its sizes and drawing
// calls. No display exists here, so nothing is drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class id extends da {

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
