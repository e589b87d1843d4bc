// Stand-in for the buildcraft core mod (outside code, not a loader mod here): the mods that build on
// buildcraft call initialize() before they use its pipes.
package unnamed;

public class mod_BuildCraftCore {

	static boolean initialized;

	public static void initialize() {
		initialized = true;
	}
}
