// Stand-in for the game's music disc (obfuscated name): the record it plays.
package unnamed;

public class tr extends gm {

	public final String record;

	public tr(int id, String record) {
		super(id);
		this.record = record;
		maxStackSize = 1;
	}
}
