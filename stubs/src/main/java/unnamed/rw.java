// Stand-in for the game's block that holds a tile entity (obfuscated name of BlockContainer).
package unnamed;

public abstract class rw extends Block {

	protected rw(int id, ln material) {
		super(id, material);
	}

	protected rw(int id, int texture, ln material) {
		super(id, texture, material);
	}

	/** Creates the tile entity. */
	protected abstract ow a_();

	ow newTileEntity() {
		return a_();
	}
}
