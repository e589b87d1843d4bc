// Stand-in for the game's block item (obfuscated name of ItemBlock): using it places its block.
package unnamed;

public class ck extends gm {

	private final int blockID;

	public ck(int i) {
		super(i);
		blockID = i + 256;
	}

	/** The metadata the placed block gets from the stack's damage. */
	public int getPlacedMetadata(int damage) {
		return 0;
	}

	/** Places the block against the side clicked, as the game does, and tells the block who placed it. */
	public boolean a(iz stack, gs player, fd world, int x, int y, int z, int side) {
		x += fd.SIDES[side][0];
		y += fd.SIDES[side][1];
		z += fd.SIDES[side][2];
		if (stack.stackSize == 0 || world.a(x, y, z) != 0) {
			return false;
		}
		world.b(x, y, z, blockID, getPlacedMetadata(stack.i()));
		world.g(x, y, z, blockID);
		uu.m[blockID].e(world, x, y, z, side);
		uu.m[blockID].a(world, x, y, z, (ls) player);
		stack.a = --stack.stackSize;
		return true;
	}
}
