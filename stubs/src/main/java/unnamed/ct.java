// Stand-in for the game's step sound (obfuscated name); no sound is played.
package unnamed;

public class ct {

	/** The sound's name, volume and pitch. */
	public String d() {
		return "step.stone";
	}

	public float b() {
		return 1F;
	}

	public float c() {
		return 1F;
	}
}
