// Stand-in for the loader's mod base class: the hooks the loader calls.
package unnamed;

public abstract class BaseMod {

	/** Called once every mod is loaded. */
	public void ModsLoaded() {
	}

	public abstract String Version();

	public String toString() {
		return getClass().getSimpleName() + " " + Version();
	}
}
