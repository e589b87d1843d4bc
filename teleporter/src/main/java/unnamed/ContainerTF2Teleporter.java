/*
 * Ties the teleporter screen to its tile entity. The constructor adds no slots, and whether the
 * player may keep the screen open is left entirely to the tile entity's isUseableByPlayer check.
 */
package unnamed;

public class ContainerTF2Teleporter extends Container {

	protected TileEntityTF2Teleporter te;
	
    public ContainerTF2Teleporter(IInventory iinventory, TileEntityTF2Teleporter tileEntityTF2Teleporter) {
        te = tileEntityTF2Teleporter;
    }

    @Override
	public boolean canInteractWith(EntityPlayer entityplayer) {
        return te.isUseableByPlayer(entityplayer);
    }
}
