// Stand-in for the game's player inventory (obfuscated name): 36 slots, the selected one, and 4 armour
// slots, under both names.
package unnamed;

public class ix implements IInventory {

	public iz[] a = new iz[36], mainInventory = a, b = new iz[4];
	/** The selected slot. */
	public int c;
	/** The stack held on the cursor while a screen is open, or null. */
	public iz itemStack;

	/** The held stack. */
	public iz b() {
		return a[c];
	}

	public ItemStack getCurrentItem() {
		return b();
	}

	/** An armour slot. */
	public iz d(int slot) {
		return b[slot];
	}

	/** Puts a stack into the first empty slot; false if there is none. */
	public boolean a(iz stack) {
		for (int slot = 0; slot < a.length; slot++) {
			if (a[slot] == null) {
				a[slot] = stack;
				return true;
			}
		}
		return false;
	}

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
