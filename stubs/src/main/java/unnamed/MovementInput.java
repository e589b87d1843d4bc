// Stand-in for the game's movement input, read from the movement keys; no keys are read here.
package unnamed;

public class MovementInput {

	/** Reads the movement keys again for a player. */
	public void a(gs player) {
	}
}
