// Stand-in for a page of the optional achievement-pages mod (outside code). That mod is not installed
// in the stand-in game: its class-name probes find nothing, and mods run without it.
package unnamed;

public class ACPage {

	public ACPage(String name) {
	}

	public void addAchievements(ny[] achievements) {
	}
}
