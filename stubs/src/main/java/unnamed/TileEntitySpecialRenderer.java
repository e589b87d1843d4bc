// Stand-in for the game's tile-entity renderer; the host calls it while drawing, which it never does here.
package unnamed;

public abstract class TileEntitySpecialRenderer {

	public abstract void renderTileEntityAt(TileEntity tile, double x, double y, double z, float partialTicks);
}
