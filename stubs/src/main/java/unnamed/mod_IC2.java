// Stand-in for the ic2 mod (outside code, not a loader mod here): the cable item, the generator block
// and the machine explosion its callers use.
package unnamed;

public class mod_IC2 {

	public static final gm itemCable = new gm(1000);
	public static final uu blockGenerator = new Block(250, Material.e);

	/** A machine blows up: the block is gone. No blast here. */
	public static void explodeMachineAt(fd world, int x, int y, int z) {
		world.f(x, y, z, 0);
	}
}
