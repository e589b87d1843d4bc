// Stand-in for the game's block that holds a tile entity (obfuscated name of BlockContainer).
package unnamed;

public abstract class rw extends Block {

	protected rw(int id, ln material) {
		super(id, material);
	}

	/** Creates the tile entity. */
	protected abstract ow a_();

	public void c(fd world, int x, int y, int z) {
		super.c(world, x, y, z);
		world.a(x, y, z, a_());
	}

	public void b(fd world, int x, int y, int z) {
		super.b(world, x, y, z);
		world.p(x, y, z);
	}
}
