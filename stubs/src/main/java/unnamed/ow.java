// Stand-in for the game's tile entity (obfuscated name): its world, position and tick.
package unnamed;

import java.util.Map;

public class ow {

	public fd d;
	public int e, f, g;

	/** Called by the world on every tick. */
	public void n_() {
	}

	/** Removed from the world. */
	public void i() {
	}

	public void j() {
	}

	/** Marks the tile changed, so its chunk is saved; nothing is saved here. */
	public void y_() {
	}

	/** Puts the tile at its place in a world. */
	void place(fd world, int x, int y, int z) {
		d = world;
		e = x;
		f = y;
		g = z;
	}

	/** Loads. */
	public void a(nu tag) {
		place(d, tag.e("x"), tag.e("y"), tag.e("z"));
	}

	/** Saves, with the id the tile class was registered under. */
	public void b(nu tag) {
		for (Map.Entry<String, Class> entry : ModLoader.tileEntities.entrySet()) {
			if (entry.getValue() == getClass()) {
				tag.a("id", entry.getKey());
			}
		}
		tag.a("x", e);
		tag.a("y", f);
		tag.a("z", g);
	}

	/** Creates a saved tile by its id and loads it, as the game does when it reads a world. */
	public static ow c(nu tag) throws Exception {
		ow tile = (ow) ModLoader.tileEntities.get(tag.i("id")).newInstance();
		tile.a(tag);
		return tile;
	}
}
