// Stand-in for the game's container (obfuscated name of Container), which ties a screen to a tile: its
// slots, and a click on one, which moves stacks between the player's cursor and the slot.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dw {

	public int windowId;
	public List inventorySlots = new ArrayList();

	protected void addSlot(Slot slot) {
		inventorySlots.add(slot);
	}

	/** A click on a slot: an empty cursor takes the slot's stack; a stack on the cursor goes into the
	 * slot as far as its limit allows, onto the same item, or changes places with another. */
	public void slotClick(int index, EntityPlayer player) {
		Slot slot = (Slot) inventorySlots.get(index);
		iz held = player.inventory.itemStack, inSlot = (iz) slot.inventory.getStackInSlot(slot.index);
		int limit = slot.inventory.getInventoryStackLimit();
		if (held == null) {
			player.inventory.itemStack = inSlot;
			slot.inventory.setInventorySlotContents(slot.index, null);
		} else if (inSlot == null || inSlot.c == held.c && inSlot.i() == held.i()) {
			int there = inSlot == null ? 0 : inSlot.a, moved = Math.min(held.a, limit - there);
			slot.inventory.setInventorySlotContents(slot.index, new iz(held.c, there + moved, held.i()));
			held.a -= moved;
			player.inventory.itemStack = held.a > 0 ? held : null;
		} else if (held.a <= limit) {
			slot.inventory.setInventorySlotContents(slot.index, held);
			player.inventory.itemStack = inSlot;
		}
	}
}
