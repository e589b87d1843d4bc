// Stand-in for the game's player as the server knows it: the host's player is one.
package unnamed;

public class EntityPlayerMP extends gs {

	public EntityPlayerMP(fd world) {
		super(world);
	}
}
