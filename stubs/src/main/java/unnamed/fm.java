// Stand-in for the game's save handler for a world folder (obfuscated name).
package unnamed;

import java.io.File;

public class fm extends wt {

	private final File folder;

	public fm(File folder) {
		this.folder = folder;
	}

	/** The world's folder. */
	public File a() {
		return folder;
	}
}
