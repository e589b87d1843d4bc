// Stand-in for the game's key binding: a key code.
package unnamed;

public class KeyBinding {

	public int b;

	public KeyBinding(int key) {
		b = key;
	}
}
