// Stand-in for the game's stat list (obfuscated name): a use stat for every item id.
package unnamed;

public class jl {

	public static final vr[] E = new vr[32000];

	static {
		for (int id = 0; id < E.length; id++) {
			E[id] = new vr(16908288 + id, "use " + id);
		}
	}
}
