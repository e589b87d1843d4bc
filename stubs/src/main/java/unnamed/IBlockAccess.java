// Stand-in for the game's block access under its readable name; the same object as xp.
package unnamed;

public interface IBlockAccess extends xp {

	int getBlockMetadata(int x, int y, int z);
}
