// Stand-in for the game's inventory interface: the members parts call under their obfuscated names are the
// readable ones.
package unnamed;

public interface IInventory {

	int getSizeInventory();

	ItemStack getStackInSlot(int slot);

	ItemStack decrStackSize(int slot, int count);

	void setInventorySlotContents(int slot, ItemStack stack);

	String getInvName();

	int getInventoryStackLimit();

	boolean isUseableByPlayer(EntityPlayer player);

	/** Slot count. */
	default int a() {
		return getSizeInventory();
	}

	/** Stack in a slot, or null. */
	default iz f_(int slot) {
		return (iz) getStackInSlot(slot);
	}
}
