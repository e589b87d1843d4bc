/*
 * Places turrets, pellets, cubes, a pedestal and a radio on the floor PortalWorld lays, then ticks
 * the game. The tests check targeting, damage, deaths, serenades and achievements. load lays the
 * floor at y 63 from x 0 to 20 and z 0 to 120, and raises differentChance so turrets come out
 * ordinary unless a test lowers it. Settings changed on mod_PortalGun statics stay changed for
 * later tests, except where a test sets them back at its end.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalTurretTest extends PortalWorld {

	@BeforeClass
	public static void load() throws Exception {
		load(20, 120);
		// no Oracle turrets unless a test asks for them
		mod_PortalGun.differentChance = 1000000;
	}

	/**
	 * Uses the item at x, 63, z with side 1 and requires the call to return true. It then takes
	 * the last entry of loadedEntityList as the thing placed, so the placement must leave its
	 * entity at the end of that list; a different class fails the test.
	 */
	static <T> T placed(gm item, int x, int z, Class<T> kind) {
		iz stack = new iz(item, 1);
		assertTrue(item.a(stack, player, world, x, 63, z, 1));
		Object found = world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		assertTrue(kind.isInstance(found));
		return kind.cast(found);
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			mc.tick();
		}
	}

	@Test
	public void aTurretShootsAPlayerInRangeOnly() {
		player.e(0.5D, 64D + 1.62D, 0.5D);
		player.Y = 20;
		// glass between them stops the bullets, unless turretShootsGlass is 1
		world.f(0, 64, 5, uu.N.bn);
		mod_PortalGun.turretShootsGlass = 0;
		Portal_EntityTurret turret = placed(mod_PortalGun.PortalTurret, 0, 10, Portal_EntityTurret.class);
		// With turretShootsGlass at 0 the turret takes the player as its target and sets the aim
		// achievement, but player.Y must stay at 20.
		tick(20);
		assertSame(player, turret.target);
		assertTrue(mc.I.a(mod_PortalGun.portal_turretAim));
		assertEquals(20, player.Y);
		mod_PortalGun.turretShootsGlass = 1;
		tick(20);
		// With turretShootsGlass at 1, twenty more ticks must clear the block at 0, 64, 5 to 0 and
		// lower player.Y.
		assertEquals(0, world.a(0, 64, 5));
		assertTrue(player.Y < 20);

		// At z 100.5 the player is about 90 blocks from the turret at z 10. Player.Y is reset only
		// after 50 ticks, so the last 30 ticks check that the turret has no target and does no
		// damage.
		player.e(0.5D, 64D + 1.62D, 100.5D);
		tick(50);
		player.Y = 20;
		tick(30);
		assertNull(turret.target);
		assertEquals(20, player.Y);
	}

	@Test
	public void aFallingCubeOrAPelletKillsATurret() {
		// The player is put high above the far corner, and turretRange is 0, so the turrets here
		// do not target the player.
		player.e(10.5D, 90D, 119.5D);
		mod_PortalGun.turretRange = 0;
		Portal_EntityTurret crushed = placed(mod_PortalGun.PortalTurret, 5, 10, Portal_EntityTurret.class);
		world.b(5, 70, 10, mod_PortalGun.PortalCube.bn, 0);
		tick(60);
		assertTrue(crushed.isDead);

		Portal_EntityTurret shot = placed(mod_PortalGun.PortalTurret, 8, 20, Portal_EntityTurret.class);
		world.b(new Portal_EntityPellet(world, 8, 64, 14, 0D, 0D, 0.2751D));
		((sn) world.loadedEntityList.get(world.loadedEntityList.size() - 1)).e(8.5D, 64.5D, 15.5D);
		tick(40);
		assertTrue(shot.isDead);
		// turretRange goes back to 50 only if both asserts above pass.
		mod_PortalGun.turretRange = 50;
	}

	@Test
	public void oracleTurretsSingAndLaunchedTurretsCollide() {
		player.e(10.5D, 64D + 1.62D, 60.5D);
		mod_PortalGun.differentChance = 1;
		mod_PortalGun.serenadeRange = 20;
		// with serenadeWhenSeen 1 the first of four, behind a wall, does not sing; a fifth is out of range
		mod_PortalGun.serenadeWhenSeen = 1;
		world.f(3, 64, 60, uu.N.bn);
		world.f(3, 65, 60, uu.N.bn);
		Portal_EntityTurret hidden = placed(mod_PortalGun.PortalTurret, 2, 60, Portal_EntityTurret.class);
		for (int n = 1; n < 4; n++) {
			assertTrue(placed(mod_PortalGun.PortalTurret, 2 + n * 2, 60, Portal_EntityTurret.class).different);
		}
		// This fifth turret at 18, 110 is about 50 blocks from the player, beyond the
		// serenadeRange of 20.
		placed(mod_PortalGun.PortalTurret, 18, 110, Portal_EntityTurret.class);
		assertTrue(mc.I.a(mod_PortalGun.portal_differentTurret));
		tick(2);
		assertFalse(hidden.singing);
		assertFalse(mc.I.a(mod_PortalGun.portal_wifeSerenade));
		mod_PortalGun.serenadeWhenSeen = 0;
		// With serenadeWhenSeen back at 0, two more ticks must earn the serenade achievement.
		tick(2);
		assertTrue(mc.I.a(mod_PortalGun.portal_wifeSerenade));
		mod_PortalGun.serenadeRange = 75;

		mod_PortalGun.differentChance = 1000000;
		player.e(10.5D, 90D, 119.5D);
		// Two turrets are placed at the same spot and one is marked launched; two ticks must kill
		// both and give the collision achievement.
		Portal_EntityTurret flying = placed(mod_PortalGun.PortalTurret, 16, 80, Portal_EntityTurret.class);
		Portal_EntityTurret standing = placed(mod_PortalGun.PortalTurret, 16, 80, Portal_EntityTurret.class);
		flying.launched = true;
		tick(2);
		assertTrue(flying.isDead && standing.isDead);
		assertTrue(mc.I.a(mod_PortalGun.portal_turretCollided));
	}

	@Test
	public void aSmeltedTurretIsDefectiveAndNeverFires() {
		iz smelted = (iz) FurnaceRecipes.smelting().getSmeltingResult(mod_PortalGun.PortalTurret.bf);
		// The smelted stack's i() picks the defective turret through PortalTurret.a, while a(0)
		// does not.
		assertEquals(mod_PortalGun.PortalTurretDefective, mod_PortalGun.PortalTurret.a(smelted.i()));
		assertNotEquals(mod_PortalGun.PortalTurretDefective, mod_PortalGun.PortalTurret.a(0));
		player.e(18.5D, 64D + 1.62D, 110.5D);
		player.Y = 20;
		// The defective turret stands at z 100, ten blocks from the player. After 20 ticks it must
		// be defective and target the player, yet player.Y stays at 20.
		assertTrue(mod_PortalGun.PortalTurret.a(smelted, player, world, 18, 63, 100, 1));
		Portal_EntityTurret turret = (Portal_EntityTurret) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		tick(20);
		assertTrue(turret.defective);
		assertSame(player, turret.target);
		assertEquals(20, player.Y);
	}

	@Test
	public void aPedestalAndARadioAreSetDownFromTheirItems() {
		Portal_EntityAPG pedestal = placed(mod_PortalGun.PortalAPG, 12, 30, Portal_EntityAPG.class);
		// A pedestal placed at x 12 on the y 63 floor reads 12.5 in aM and 64 in aN; the radio
		// placed at z 30 reads 30.5 in aO.
		assertEquals(12.5D, pedestal.aM, 0D);
		assertEquals(64D, pedestal.aN, 0D);
		Portal_EntityRadio radio = placed(mod_PortalGun.PortalRadio, 14, 30, Portal_EntityRadio.class);
		assertEquals(30.5D, radio.aO, 0D);
	}
}
