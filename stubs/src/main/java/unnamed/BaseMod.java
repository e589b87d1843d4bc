// Stand-in for the loader's mod base class: the hooks the loader calls.
package unnamed;

import java.util.Map;

public abstract class BaseMod {

	/** Called once every mod is loaded. */
	public void ModsLoaded() {
	}

	public abstract String Version();

	/** Adds the mod's entity renderers to the host's map, by entity class. */
	public void AddRenderer(Map renderers) {
	}

	public String toString() {
		return getClass().getSimpleName() + " " + Version();
	}
}
