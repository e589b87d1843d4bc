// Stand-in for the game client (the host, not rebuilt): the start of the whole. It makes the world,
// loads every mod through the stand-in loader, runs some ticks and prints what each mod registered.
package net.minecraft.client;

import java.io.File;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.World;

public class Minecraft {

	/** The game folder, where mods keep their config files: the working directory. */
	public static File getMinecraftDir() {
		return new File(".");
	}

	public static void main(String[] args) throws Exception {
		World world = new World();
		ModLoader.loadMods();
		for (int tick = 0; tick < 100; tick++) {
			world.tick();
		}
		for (BaseMod mod : ModLoader.mods) {
			System.out.println(mod);
			for (String what : ModLoader.registered.get(mod.getClass())) {
				System.out.println("  " + what);
			}
		}
	}
}
