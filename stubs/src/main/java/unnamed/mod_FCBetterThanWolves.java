// Stand-in for the FC mod (outside code, not a loader mod here): its axle, gear, gearbox and the
// setting that turns placed gearboxes away from the player.
package unnamed;

public class mod_FCBetterThanWolves {

	public static boolean fcFaceGearBoxAwayFromPlayer = true;

	public static final uu fcAxleBlock = new FCBlockAxle(251);
	public static final gm fcGear = new gm(1001);
	public static final uu fcGearBox = new Block(252, Material.e);
}
