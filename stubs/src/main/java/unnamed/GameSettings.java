// Stand-in for the game's options: the movement key bindings, the difficulty and the camera.
package unnamed;

public class GameSettings {

	/** Forward, left, back and right keys (W, A, S, D). */
	public KeyBinding m = new KeyBinding(17), n = new KeyBinding(30), o = new KeyBinding(31), p = new KeyBinding(32);
	/** Difficulty. */
	public int y = 2;
	public boolean thirdPersonView;

	/** Puts the key bindings back to their defaults. */
	public void a() {
		m.b = 17;
		n.b = 30;
		o.b = 31;
		p.b = 32;
	}
}
