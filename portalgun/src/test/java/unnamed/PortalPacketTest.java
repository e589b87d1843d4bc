/*
 * Hands Packet230ModLoader packets built in the test straight to the mod's HandlePacket and checks
 * what each packet type changes. It also calls RenderWorldBlock to see which render ids the mod
 * says it drew. load deletes the properties file, loads the mods and casts the single instance
 * from mod_PortalGun.getInstance(). The packet helper only fills the four public fields. Where a
 * type is given no data, the test passes null for those arrays.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalPacketTest {

	static Minecraft mc;
	static mod_PortalGun mod;

	@BeforeClass
	public static void load() throws Exception {
		new File("mod_PortalGun.properties").delete();
		ModLoader.loadMods();
		mc = ModLoader.getMinecraftInstance();
		mod = (mod_PortalGun) mod_PortalGun.getInstance();
	}

	static Packet230ModLoader packet(int type, int[] ints, float[] floats, String... strings) {
		Packet230ModLoader packet = new Packet230ModLoader();
		packet.packetType = type;
		packet.dataInt = ints;
		packet.dataFloat = floats;
		packet.dataString = strings;
		return packet;
	}

	@Test
	public void eachPacketAppliesItsData() {
		int[] settings = new int[26];
		settings[1] = 3;
		settings[8] = 20;
		// Type 0 reads its ints by position. Index 1 of 3 becomes gridMode and index 8 of 20
		// becomes turretRange. The last index arrives scaled by ten, so 25 becomes a
		// turretExplosionMag of 2.5. The string "7, 8" becomes the two-entry unportalbleID array.
		settings[25] = 25;
		mod.HandlePacket(packet(0, settings, null, "7, 8"));
		assertEquals(3, mod_PortalGun.gridMode);
		assertEquals(20, mod_PortalGun.turretRange);
		assertEquals(2.5F, mod_PortalGun.turretExplosionMag, 0F);
		assertEquals("[7, 8]", Arrays.toString(mod_PortalGun.unportalbleID));

		mc.f.f(4, 64, 4, mod_PortalGun.portalafpID);
		// The type 2 data starts and ends with 4, 64, 4, the spot given portalafpID just above.
		// The plate read back there must take power 5, type 6 and launching true from the values
		// in between.
		mod.HandlePacket(packet(2, new int[] { 4, 64, 5, 1, 5, 2, 6, 0, 1, 1, 4, 64, 4 }, null));
		Portal_TileEntityAFP plate = (Portal_TileEntityAFP) mc.f.b(4, 64, 4);
		assertEquals(5, plate.power);
		assertEquals(6, plate.type);
		assertTrue(plate.launching);

		int[] map = new int[32];
		map[0] = 1;
		map[1] = 11;
		map[24] = 1;
		map[27] = 33;
		// The 32 map ints fill named entries: index 0 of 1 reads back as def1S true, index 1 as
		// def1X 11, and index 27 as self1Z 33.
		mod.HandlePacket(packet(6, map, null, mc.k.b));
		assertTrue(mod_PortalGun.getMapBool("def1S"));
		assertEquals(11, mod_PortalGun.getMapInt("def1X"));
		assertEquals(33, mod_PortalGun.getMapInt("self1Z"));

		Portal_EntityPortalBall ball = new Portal_EntityPortalBall(mc.f);
		mc.f.b(ball);
		// Type 8 picks the ball by its aD field, and the second int must land unchanged in
		// rendColour.
		mod.HandlePacket(packet(8, new int[] { ball.aD, 0x123456 }, null));
		assertEquals(0x123456, ball.rendColour);

		mod.HandlePacket(packet(9, null, new float[] { 1.5F, 70F, 2.5F }));
		assertEquals(70D, mc.h.aN, 0D);

		// The stat is read first because other tests may already have raised it; type 11 must add
		// exactly one and set playerAFPed.
		int launched = mc.I.a(mod_PortalGun.portal_timesAFP);
		mod.HandlePacket(packet(11, null, null));
		assertEquals(launched + 1, mc.I.a(mod_PortalGun.portal_timesAFP));
		assertTrue(mod_PortalGun.playerAFPed);
	}

	@Test
	public void theModDrawsItsOwnBlocksOnly() {
		mc.f.f(8, 64, 8, mod_PortalGun.portalblockID);
		((Portal_TileEntityPortal) mc.f.b(8, 64, 8)).setupType(1, 1, 1, false, false, null, "def");
		// The portal block set up at 8, 64, 8 and the PortalHEPT call at 9, 64, 9 both return true
		// for the mod's render ids. The same portal block asked with the unknown id 999 returns
		// false.
		assertTrue(mod.RenderWorldBlock(new cv(), mc.f, 8, 64, 8, mod_PortalGun.PortalMod, mod_PortalGun.PortalRenderNum));
		assertTrue(mod.RenderWorldBlock(new cv(), mc.f, 9, 64, 9, mod_PortalGun.PortalHEPT, mod_PortalGun.PortalRenderHEP));
		assertFalse(mod.RenderWorldBlock(new cv(), mc.f, 8, 64, 8, mod_PortalGun.PortalMod, 999));
	}
}
