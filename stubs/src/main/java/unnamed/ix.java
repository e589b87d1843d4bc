// Stand-in for the game's player inventory (obfuscated name): 36 slots.
package unnamed;

public class ix implements IInventory {

	public iz[] a = new iz[36];

	public int getSizeInventory() {
		return a.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return a[slot];
	}

	public ItemStack decrStackSize(int slot, int count) {
		if (a[slot] == null) {
			return null;
		}
		iz taken = new iz(a[slot].itemID, Math.min(count, a[slot].stackSize), a[slot].itemDamage);
		a[slot].a = a[slot].stackSize -= taken.stackSize;
		if (a[slot].stackSize <= 0) {
			a[slot] = null;
		}
		return taken;
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		a[slot] = (iz) stack;
	}

	public String getInvName() {
		return "Inventory";
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}
}
