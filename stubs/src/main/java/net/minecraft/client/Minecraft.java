// Stand-in for the game client (the host, not rebuilt): the start of the whole. It makes the world,
// loads every mod through the stand-in loader, runs some ticks and prints what each mod registered.
package net.minecraft.client;

import java.io.File;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.RenderEngine;
import unnamed.World;
import unnamed.da;
import unnamed.gs;

public class Minecraft {

	/** The world, the player, the texture manager and the current screen (null when none is open). */
	public World f = new World();
	public gs h = new gs(f);
	public RenderEngine p = new RenderEngine();
	public da r;

	/** The game folder, where mods keep their config files: the working directory. */
	public static File getMinecraftDir() {
		return new File(".");
	}

	public static File b() {
		return getMinecraftDir();
	}

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = ModLoader.getMinecraftInstance();
		ModLoader.loadMods();
		for (int tick = 0; tick < 100; tick++) {
			minecraft.f.tick();
		}
		for (BaseMod mod : ModLoader.mods) {
			System.out.println(mod);
			for (String what : ModLoader.registered.get(mod.getClass())) {
				System.out.println("  " + what);
			}
		}
	}
}
