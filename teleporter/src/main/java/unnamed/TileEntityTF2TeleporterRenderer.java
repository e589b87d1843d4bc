package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * The teleporter block draws nothing itself. This draws the base and, on it, the propeller of the
 * tile's colour, turned by the tile's spin between the last two ticks.
 */
public class TileEntityTF2TeleporterRenderer extends TileEntitySpecialRenderer {

	private final RenderTF2Base base = new RenderTF2Base(new ModelTF2TeleporterBase(), 0.5F);
	private final RenderTF2Propeller blue = new RenderTF2Propeller(new ModelTF2TeleporterPropeller(), 0.5F, false);
	private final RenderTF2Propeller red = new RenderTF2Propeller(new ModelTF2TeleporterPropeller(), 0.5F, true);

	public void renderTileEntityAt(TileEntity tileentity, double d, double d1, double d2, float f)
	{
		TileEntityTF2Teleporter te = (TileEntityTF2Teleporter) tileentity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) d + 0.5F, (float) d1, (float) d2 + 0.5F);
		base.doRender(null, 0D, 0D, 0D, 0F, f);
		GL11.glRotatef((float) (te.yaw2 + (te.yaw - te.yaw2) * f), 0F, 1F, 0F);
		(te.isRed() ? red : blue).doRender(null, 0D, 0D, 0D, 0F, f);
		GL11.glPopMatrix();
	}
}
