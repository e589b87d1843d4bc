// Stand-in for the game's entity kind: a minecart.
package unnamed;

public class EntityMinecart extends sn {

	public EntityMinecart(fd world) {
		super(world);
	}
}
