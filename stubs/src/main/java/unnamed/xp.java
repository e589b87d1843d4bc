// Stand-in for the game's block access (obfuscated name of IBlockAccess); the world answers it.
package unnamed;

public interface xp {

	/** Metadata at a position. */
	int e(int x, int y, int z);

	/** Tile entity at a position. */
	ow b(int x, int y, int z);
}
