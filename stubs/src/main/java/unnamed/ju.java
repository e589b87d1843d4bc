// Stand-in for the game's falling block (obfuscated name); it does not fall here.
package unnamed;

public class ju extends sn {

	public ju(fd world, float x, float y, float z, int id) {
		super(world);
		e(x, y, z);
	}
}
