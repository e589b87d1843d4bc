package unnamed;

import java.io.File;

import net.minecraft.client.Minecraft;

/**
 * The world the portal gun's tests play in: the mods loaded from the default settings, one tick run
 * (the first tick reads the world's settings; the tests change them after it) and a stone floor at
 * y 63 from x 0 and z 0.
 */
abstract class PortalWorld {

	static Minecraft mc;
	static World world;
	static gs player;

	static void load(int floorX, int floorZ) throws Exception {
		new File("mod_PortalGun.properties").delete();
		ModLoader.loadMods();
		mc = ModLoader.getMinecraftInstance();
		world = mc.f;
		player = mc.h;
		mc.tick();
		for (int x = 0; x <= floorX; x++) {
			for (int z = 0; z <= floorZ; z++) {
				world.f(x, 63, z, uu.N.bn);
			}
		}
	}
}
