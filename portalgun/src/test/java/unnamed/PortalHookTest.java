/*
 * Tests the portal gun mod's per-tick hooks against the one client that
 * ModLoader.getMinecraftInstance() returns. load deletes the mod's properties file before the mods
 * load, so settings start from the mod's defaults and not from a file left in the working
 * directory. emptyHands resets the player's inventory arrays and fields before each test. Each
 * test then sets items or settings, runs mc.tick (the world's tick, then ModLoader.OnTick) and
 * checks the result. mc, the player and the mod_PortalGun statics are shared, so a setting one
 * test changes, such as gunRespawn, stays for the tests after it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PortalHookTest {

	static Minecraft mc;
	static gs player;

	@BeforeClass
	public static void load() throws Exception {
		new File("mod_PortalGun.properties").delete();
		ModLoader.loadMods();
		mc = ModLoader.getMinecraftInstance();
		player = mc.h;
	}

	@Before
	public void emptyHands() {
		// a and mainInventory are set to the same new array, so a stack written under either name
		// is seen under the other.
		player.c.a = player.c.mainInventory = new iz[36];
		player.c.b = new iz[4];
		player.c.c = 0;
		player.Y = 20;
		player.be = false;
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			mc.tick();
		}
	}

	@Test
	public void twoSeparateGunsMergeIntoOne() {
		player.c.a[3] = new iz(mod_PortalGun.PortalGunBlue, 1, 1);
		player.c.a[7] = new iz(mod_PortalGun.PortalGunOrange, 1, 1);
		tick(1);
		// After one tick the orange gun in slot 7 is gone, and the stack in slot 3 is the blue gun
		// with i() of 0.
		assertNull(player.c.a[7]);
		assertEquals(mod_PortalGun.PortalGunBlue.bf, player.c.a[3].c);
		assertEquals(0, player.c.a[3].i());
	}

	@Test
	public void aCompanionCubeHealsThePlayerOverTime() {
		player.c.a[5] = new iz(mod_PortalGun.PortalCube, 1, 1);
		player.Y = 10;
		// 1500 ticks is the window the gain in player.Y must happen in, starting from 10.
		tick(1500);
		assertTrue(player.Y > 10);
		assertTrue(mc.I.a(mod_PortalGun.portal_timesHealed) > 0);
	}

	@Test
	public void kneeReplacementsStopFallDamageAndWear() {
		player.c.b[0] = new iz(mod_PortalGun.KneeReplacement, 1);
		player.aX = false;
		player.e(0.5D, 80D, 0.5D);
		player.bk = 1F;
		tick(1);
		// One tick with the stack worn in b[0] must turn the bk of 1 into -250.
		assertEquals(-250F, player.bk, 0F);
		player.e(0.5D, 70D, 0.5D);
		tick(1);
		// The player is moved ten lower, then aX is set to true for the last tick; the worn
		// stack's i() must still read 1 afterwards.
		player.aX = true;
		tick(1);
		assertEquals(1, player.c.b[0].i());
	}

	@Test
	public void aNewWorldReloadsTheSettingsAndThePortalMap() {
		tick(1);
		mod_PortalGun.gridMode = 4;
		mod_PortalGun.portalInfo.put("def1S", true);
		mc.z.y = 3;
		// gridMode must fall back to 1 from the 4 set here, and def1S must be gone, while the game
		// settings' y keeps the 3 written before the switch.
		mc.changeWorld(new World());
		tick(1);
		assertEquals(1, mod_PortalGun.gridMode);
		assertEquals(3, mc.z.y);
		assertFalse(mod_PortalGun.getMapBool("def1S"));
	}

	@Test
	public void aRespawnedPlayerGetsTheirGunsBack() {
		mod_PortalGun.gunRespawn = 1;
		player.c.a[0] = new iz(mod_PortalGun.PortalGunBlue, 1, 2);
		player.c.c = 1;
		// The gun is held for 120 ticks before player.Y is set to 0. emptyHands then clears the
		// inventory and sets Y back to 20, and the next tick must return the blue gun to slot 0
		// with its i() of 2.
		tick(120);
		player.Y = 0;
		tick(1);
		emptyHands();
		tick(1);
		assertEquals(mod_PortalGun.PortalGunBlue.bf, player.c.a[0].c);
		assertEquals(2, player.c.a[0].i());
	}
}
