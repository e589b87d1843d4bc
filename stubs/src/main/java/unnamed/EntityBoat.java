// Stand-in for the game's entity kind: a boat.
package unnamed;

public class EntityBoat extends sn {

	public EntityBoat(fd world) {
		super(world);
	}
}
