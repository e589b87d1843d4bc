// Stand-in for the game's container screen (obfuscated name): its sizes, client and font under the
// obfuscated names, set with the readable ones; a click on a slot goes to the container. No display
// exists here, so nothing is drawn.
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

	/** A mouse click: a slot under it is clicked, or else a button. */
	protected void mouseClicked(int x, int y, int mouseButton) {
		for (int index = 0; index < inventorySlots.inventorySlots.size(); index++) {
			Slot slot = (Slot) inventorySlots.inventorySlots.get(index);
			int left = (c - a) / 2 + slot.xDisplayPosition, top = (d - i) / 2 + slot.yDisplayPosition;
			if (x >= left && x < left + 16 && y >= top && y < top + 16) {
				inventorySlots.slotClick(index, b.h);
				return;
			}
		}
		super.mouseClicked(x, y, mouseButton);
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
