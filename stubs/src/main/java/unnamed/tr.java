// Stand-in for the game's music disc (obfuscated name); no music is played here.
package unnamed;

public class tr extends gm {

	public tr(int id, String record) {
		super(id);
		maxStackSize = 1;
	}
}
