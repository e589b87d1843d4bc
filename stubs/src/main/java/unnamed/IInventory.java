// Stand-in for the game's inventory interface.
package unnamed;

public interface IInventory {

	int getSizeInventory();

	ItemStack getStackInSlot(int slot);

	ItemStack decrStackSize(int slot, int count);

	void setInventorySlotContents(int slot, ItemStack stack);

	String getInvName();

	int getInventoryStackLimit();

	boolean isUseableByPlayer(EntityPlayer player);
}
