// Stand-in for the game's entity (obfuscated name): its world, position and facing. No physics.
package unnamed;

public class sn extends Entity {

	public fd aI;
	public double aM, aN, aO;
	public float aS, aT;

	public sn(fd world) {
		aI = world;
	}
}
