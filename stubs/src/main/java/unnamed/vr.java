// Stand-in for the game's statistic (obfuscated name): an id and a name; values live in the stat store.
package unnamed;

public class vr {

	/** How distances are shown. */
	public static final Object k = "distance";

	public final int id;
	public final String name;

	public vr(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
