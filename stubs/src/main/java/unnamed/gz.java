// Stand-in for the game's entity kind: a monster (obfuscated name).
package unnamed;

public class gz extends EntityMob {

	public gz(fd world) {
		super(world);
	}
}
