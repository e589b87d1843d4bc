// Stand-in for the game's living entity (obfuscated name).
package unnamed;

public class ls extends EntityLiving {

	public ls(fd world) {
		super(world);
	}
}
