// Stand-in for the game's block access (obfuscated name of IBlockAccess); the world answers it.
package unnamed;

public interface xp {

	/** Metadata at a position. */
	int e(int x, int y, int z);
}
