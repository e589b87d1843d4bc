// Stand-in for the game's world under its readable name; the host always creates this class.
package unnamed;

public class World extends fd implements IBlockAccess {

	/** Sets metadata. */
	public void e(int x, int y, int z, int meta) {
		d(x, y, z, meta);
	}
}
