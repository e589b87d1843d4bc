// Stand-in for the game's entity kind: an animal.
package unnamed;

public class EntityAnimal extends ls {

	public EntityAnimal(fd world) {
		super(world);
	}
}
