// Stand-in for the game's block under its readable name: the readable callbacks are reached from the
// obfuscated ones the world calls.
package unnamed;

public class Block extends uu {

	public static final Block N = new Block(20, Material.e);

	protected Block(int id, ln material) {
		super(id, material);
	}

	public void e(fd world, int x, int y, int z, int side) {
		e((World) world, x, y, z, side);
	}

	public void e(World world, int x, int y, int z, int side) {
	}

	public boolean c(xp world, int x, int y, int z, int side) {
		return c((IBlockAccess) world, x, y, z, side);
	}

	public boolean c(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}
}
