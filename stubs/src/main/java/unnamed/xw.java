// Stand-in for the game's entity kind: an entity kind that portals move in silence (obfuscated name).
package unnamed;

public class xw extends sn {

	public xw(fd world) {
		super(world);
	}
}
