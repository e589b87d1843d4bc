/*
 * Defines a teleporter item whose stacks hold at most one.
 */
package unnamed;

public class ItemTF2TeleporterPiece extends Item {

	protected ItemTF2TeleporterPiece(int i) {
		super(i);
		maxStackSize = 1;
	}
}
