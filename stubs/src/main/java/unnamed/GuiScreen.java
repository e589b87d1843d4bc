// Stand-in for the game's screen under its readable name: its client, size, buttons and font, and the
// hooks the client calls when it opens, clicks and closes a screen. Nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends da {

	protected Minecraft mc;
	public int width, height;
	protected List buttonList = new ArrayList();
	protected FontRenderer fontRenderer;

	/** Called by the client when it shows the screen. */
	public void setWorldAndResolution(Minecraft minecraft, int w, int h) {
		mc = minecraft;
		width = w;
		height = h;
		fontRenderer = minecraft.fontRenderer;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
	}

	public void onGuiClosed() {
	}

	protected void actionPerformed(GuiButton button) {
	}

	/** A mouse click: a button under it is pressed. */
	protected void mouseClicked(int x, int y, int mouseButton) {
		for (Object button : buttonList) {
			GuiButton b = (GuiButton) button;
			if (mouseButton == 0 && x >= b.xPosition && y >= b.yPosition && x < b.xPosition + b.width && y < b.yPosition + b.height) {
				actionPerformed(b);
			}
		}
	}

	protected void drawRect(int left, int top, int right, int bottom, int colour) {
	}
}
