// Stand-in for the game's entity kind: a tameable animal.
package unnamed;

public class EntityTameable extends bg {

	public EntityTameable(fd world) {
		super(world);
	}

	public boolean isSitting() {
		return false;
	}
}
