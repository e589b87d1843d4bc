// Stand-in for the game's entity kind: an animal (obfuscated name).
package unnamed;

public class bg extends EntityAnimal {

	public bg(fd world) {
		super(world);
	}
}
