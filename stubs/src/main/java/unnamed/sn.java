// Stand-in for the game's entity (obfuscated name): the same world, position and facing as Entity's,
// kept under both names. No physics.
package unnamed;

public class sn extends Entity {

	public fd aI;
	/** Position, motion. */
	public double aM, aN, aO, aP, aQ, aR;
	public float aS, aT;

	public sn(fd world) {
		super((World) world);
		aI = world;
	}

	public void setPosition(double x, double y, double z) {
		super.setPosition(x, y, z);
		aM = x;
		aN = y;
		aO = z;
	}
}
