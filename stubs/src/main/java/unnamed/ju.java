// Stand-in for the game's falling block (obfuscated name): it holds the block it will land as.
package unnamed;

public class ju extends sn {

	public int a;

	public ju(fd world, float x, float y, float z, int id) {
		super(world);
		a = id;
		e(x, y, z);
	}
}
