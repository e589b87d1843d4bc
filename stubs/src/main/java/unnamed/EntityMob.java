// Stand-in for the game's entity kind: a monster.
package unnamed;

public class EntityMob extends ls {

	public EntityMob(fd world) {
		super(world);
	}
}
