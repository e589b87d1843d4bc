// Stand-in for the game client (the host, not rebuilt): the start of the whole. It makes the world,
// loads every mod through the stand-in loader, runs some ticks and prints what each mod registered.
package net.minecraft.client;

import java.io.File;

import unnamed.*;

public class Minecraft {

	/** The world, the player, the texture manager and the current screen (null when none is open), each
	 * under both its names. */
	public World f = new World(), world = f;
	public gs h = new EntityPlayerMP(f);
	public EntityPlayer thePlayer = h;
	public RenderEngine p = new RenderEngine(), renderEngine = p;
	public FontRenderer fontRenderer = new FontRenderer();
	public PlayerController playerController = new PlayerController();
	public da r;
	/** Options, session, stat store (under both names), particles, and the display size. */
	public GameSettings z = new GameSettings();
	public Session k = new Session();
	public StatFileWriter I = new StatFileWriter(), statFileWriter = I;
	public EffectRenderer effectRenderer = new EffectRenderer();
	public int d = 854, e = 480;

	public Minecraft() {
		f.b(h);
	}

	/** Enters another world; the player goes with it. */
	public void changeWorld(World newWorld) {
		f = world = newWorld;
		newWorld.b(h);
	}

	/** One game tick: the world's tick, then the mods' in-game hooks; an open container screen whose
	 * container no longer lets the player use it is closed. */
	public void tick() {
		f.tick();
		ModLoader.OnTick(this);
		if (r instanceof id && ((id) r).inventorySlots instanceof Container
				&& !((Container) ((id) r).inventorySlots).canInteractWith(h)) {
			displayGuiScreen(null);
		}
	}

	/** Shows a screen, or closes the one shown when given null. */
	public void displayGuiScreen(GuiScreen screen) {
		if (r != null) {
			((GuiScreen) r).onGuiClosed();
		}
		r = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, 427, 240);
		}
	}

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
			minecraft.tick();
		}
		for (BaseMod mod : ModLoader.mods) {
			System.out.println(mod);
			for (String what : ModLoader.registered.get(mod.getClass())) {
				System.out.println("  " + what);
			}
		}
	}
}
