package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalShotTest extends PortalWorld {

	@BeforeClass
	public static void load() throws Exception {
		// a floor at y 63 and a wall at z 10, x 0 to 12, y 64 to 67; a wall of the unportable block at x 20
		load(24, 10);
		for (int x = 0; x <= 24; x++) {
			for (int y = 64; y <= 67; y++) {
				world.f(x, y, 10, x < 20 ? uu.N.bn : uu.L.bn);
			}
		}
	}

	/** The player stands at x, z on the floor, looks at the wall slightly downward and fires. */
	static void fire(gm gun, double x, float yaw, float pitch) {
		player.e(x, 64D + 1.62D, 5.5D);
		player.c(yaw, pitch);
		iz stack = new iz(gun, 1, 0);
		gun.a(stack, world, player);
		for (int tick = 0; tick < 60; tick++) {
			mc.tick();
		}
	}

	static Portal_TileEntityPortal portal(int x, int y, int z) {
		return world.a(x, y, z) == mod_PortalGun.portalblockID ? (Portal_TileEntityPortal) world.b(x, y, z) : null;
	}

	@Test
	public void shotsOpenAPairOfPortalsThatCarryThePlayer() {
		mod_PortalGun.swingArm = 0;
		fire(mod_PortalGun.PortalGunBlue, 2.5D, 0F, 14F);
		assertFalse(player.isSwinging);
		Portal_TileEntityPortal blue = portal(2, 64, 9);
		assertEquals(1, blue.colour);
		assertEquals(11, blue.type);
		assertTrue(portal(2, 65, 9).isTop);
		assertTrue(mod_PortalGun.getMapBool("def1S"));
		assertEquals(9, mod_PortalGun.getMapInt("def1Z"));

		mod_PortalGun.swingArm = 1;
		fire(mod_PortalGun.PortalGunOrange, 7.5D, 0F, 14F);
		assertTrue(player.isSwinging);
		Portal_TileEntityPortal orange = portal(7, 64, 9);
		assertEquals(2, orange.colour);
		assertTrue(blue.pairSpawned && orange.pairSpawned);
		assertEquals(7, blue.pairCoordX);

		int portaled = mc.I.a(mod_PortalGun.portal_timesPortaled);
		player.e(2.5D, 64D + 1.62D, 9.7D);
		player.a(0D, 0D, 0.2D);
		mc.tick();
		assertEquals(7.5D, player.aM, 0D);
		assertTrue(player.aR < 0D);
		assertEquals(portaled + 1, mc.I.a(mod_PortalGun.portal_timesPortaled));
	}

	/** A dual floor portal's base or top block on the floor at x, z, of another owner than the shots'. */
	static Portal_TileEntityPortal floor(int x, int z, int colour, int side, boolean top) {
		world.f(x, 64, z, mod_PortalGun.portalblockID);
		portal(x, 64, z).setupType(colour, 1, side, true, top, null, "floor");
		return portal(x, 64, z);
	}

	@Test
	public void aFloorPortalTurnsWhatFallsInAndClosesWithADualThatNoLongerMatches() {
		Portal_TileEntityPortal blue = floor(2, 2, 1, 1, false), orange = floor(6, 4, 2, 4, false);
		Portal_TileEntityPortal blueTop = floor(3, 2, 1, 1, true);
		floor(6, 3, 2, 4, true);
		assertEquals(7, blue.type);
		assertEquals(10, orange.type);
		blue.pairSpawned = true;
		blue.pairCoordX = 6;
		blue.pairCoordY = 64;
		blue.pairCoordZ = 4;

		// moving east into the blue portal, out of the orange one moving north
		player.c(0F, 0F);
		player.e(2.5D, 64D + 1.62D, 2.5D);
		player.a(0.2D, 0D, 0D);
		mc.tick();
		assertEquals(6.5D, player.aM, 0D);
		assertEquals(-0.2D, player.aR, 1E-9);
		assertEquals(90F, player.aS, 0F);

		world.f(2, 64, 1, uu.N.bn);
		assertEquals(blue, portal(2, 64, 2));
		blueTop.colour = 2;
		world.f(2, 64, 1, 0);
		assertNull(portal(2, 64, 2));
		assertNull(portal(3, 64, 2));
	}

	@Test
	public void aNewShotMovesThePortalAndAPortalWithoutItsWallCloses() {
		fire(mod_PortalGun.PortalGunBlue, 12.5D, 0F, 14F);
		fire(mod_PortalGun.PortalGunOrange, 14.5D, 0F, 14F);
		fire(mod_PortalGun.PortalGunBlue, 16.5D, 0F, 14F);
		assertNull(portal(12, 64, 9));
		assertNull(portal(12, 65, 9));
		assertEquals(16, mod_PortalGun.getMapInt("def1X"));
		assertEquals(16, portal(14, 64, 9).pairCoordX);

		world.f(16, 64, 10, 0);
		assertNull(portal(16, 64, 9));
		assertNull(portal(16, 65, 9));

		// glass takes the portal unless throughGlass is 1; then the ball passes it to the wall behind
		for (int y = 64; y <= 67; y++) {
			world.f(10, y, 12, uu.y.bn);
		}
		fire(mod_PortalGun.PortalGunOrange, 10.5D, 0F, 5F);
		assertEquals(2, portal(10, 65, 9).colour);
		mod_PortalGun.throughGlass = 1;
		fire(mod_PortalGun.PortalGunOrange, 10.5D, 0F, 5F);
		mod_PortalGun.throughGlass = 0;
		assertNull(portal(10, 65, 9));
		assertEquals(2, portal(10, 65, 11).colour);
	}

	@Test
	public void aFaceThatTakesNoPortalAndOpenAirGetNone() {
		int portals = world.c.size();
		fire(mod_PortalGun.PortalGunOrange, 21.5D, 0F, 14F);
		fire(mod_PortalGun.PortalGunOrange, 5.5D, 0F, -90F);
		assertEquals(portals, world.c.size());
		assertNull(portal(21, 64, 9));
	}

	@Test
	public void aPortalFormedInTheNetherAwardsAnAchievement() {
		player.dimension = -1;
		fire(mod_PortalGun.PortalGunBlue, 8.5D, 0F, 14F);
		player.dimension = 0;
		assertTrue(mc.I.a(mod_PortalGun.portal_altDim));
	}
}
