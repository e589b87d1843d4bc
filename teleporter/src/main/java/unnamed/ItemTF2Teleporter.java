package unnamed;

/**
 * A teleporter of one colour. Used on a block face, it places the teleporter block of its own colour
 * against that face.
 */
public class ItemTF2Teleporter extends Item {

	public ItemTF2Teleporter(int i) {
		super(i);
	}

	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l) {
		if (l == 0) j--;
		if (l == 1) j++;
		if (l == 2) k--;
		if (l == 3) k++;
		if (l == 4) i--;
		if (l == 5) i++;
		if (itemstack.stackSize == 0 || world.getBlockId(i, j, k) != 0) {
			return false;
		}
		// The colour is read at use time: the item fields are not yet set while the items are built.
		Block block = this == mod_TF2Teleporter.teleporterItemRed ? mod_TF2Teleporter.teleporterBlockRed : mod_TF2Teleporter.teleporterBlockBlue;
		world.setBlockWithNotify(i, j, k, block.blockID);
		itemstack.stackSize--;
		return true;
	}
}
