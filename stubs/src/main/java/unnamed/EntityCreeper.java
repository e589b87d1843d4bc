// Stand-in for the game's entity kind: a creeper.
package unnamed;

public class EntityCreeper extends gz {

	public EntityCreeper(fd world) {
		super(world);
	}
}
