// Stand-in for buildcraft's core proxy (outside code): the one call the redstone pipe makes.
package buildcraft.core;

import unnamed.ModLoader;

public class CoreProxy {

	/** Gives a block or item its display name. */
	public static void addName(Object thing, String name) {
		ModLoader.AddName(thing, name);
	}
}
