// Stand-in for the game's block with a tile entity under its readable name; rw is the obfuscated name.
package unnamed;

public abstract class BlockContainer extends rw {

	protected BlockContainer(int id, int texture, ln material) {
		super(id, texture, material);
	}

	protected ow a_() {
		return createNewTileEntity();
	}
}
