/*
 * Drives the mod's placeable devices in the world, player and game inherited from PortalWorld:
 * cube, grid, faith plates, pellet launcher and catcher, and radio. Each test calls away, places
 * devices, runs the game with tick, and checks blocks, entities, stats and player motion. All
 * tests share one world and the mod's static settings. AFPredstone and isRadioInvincible are put
 * back, but gridMode and hepMode stay as the tests set them.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalDevicesTest extends PortalWorld {

	/** A lever: gives redstone power on every side. */
	static final Block lever = new Block(69, ln.e) {
		public boolean f() {
			return true;
		}

		// The side argument is ignored, so the lever answers the same to every neighbour; the
		// faith plate and launcher tests put it beside a wall and beside a launcher.
		public boolean c(IBlockAccess world, int x, int y, int z, int side) {
			return true;
		}
	};

	@BeforeClass
	public static void load() throws Exception {
		load(40, 20);
	}

	/** The player, looking south, uses a stack on the top of the floor at x, z. */
	static void use(iz stack, int x, int z) {
		player.c(0F, 0F);
		player.c.a[player.c.c] = stack;
		// This uses face 1 of the block at height 63. The cube and the faith plate placed this way
		// are then found at height 64, and the assertion fails the test if the item refuses.
		assertTrue(stack.a().a(stack, player, world, x, 63, z, 1));
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			mc.tick();
		}
	}

	static void away() {
		player.e(0.5D, 90D, 20.5D);
	}

	static boolean lying(int id, int x, int z) {
		// Items are matched by column only: aM and aO go through in.b and are compared with x and
		// z, and no height is checked. An empty list gives false.
		for (Object entity : world.loadedEntityList) {
			if (entity instanceof EntityItem && ((EntityItem) entity).item.itemID == id && in.b(((EntityItem) entity).aM) == x && in.b(((EntityItem) entity).aO) == z) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aWeightedCubeBecomesACompanionAndACubeFalls() {
		away();
		use(new iz(mod_PortalGun.PortalCube, 1, 0), 0, 0);
		// Damage 0 is placed as metadata 0, the weighted cube, since
		// Portal_ItemCube.getPlacedMetadata hands the damage straight through.
		assertEquals(0, world.e(0, 64, 0));
		assertFalse(mod_PortalGun.PortalCube.a(world, 0, 64, 0, player));
		player.c.a[player.c.c] = new iz(Block.craftingIngredient, 2, 0);
		assertTrue(mod_PortalGun.PortalCube.a(world, 0, 64, 0, player));
		assertEquals(1, world.e(0, 64, 0));
		assertEquals(1, player.c.b().stackSize);
		assertTrue(mc.I.a(mod_PortalGun.portal_getComp));

		// Nothing is built under 2, 68, 0, so within five ticks a Portal_EntityFallingCube is
		// expected. By tick 65 the cube should sit at y 64 with its metadata 1 kept.
		world.b(2, 68, 0, mod_PortalGun.PortalCube.bn, 1);
		tick(5);
		boolean falling = false;
		for (Object entity : world.loadedEntityList) {
			falling |= entity instanceof Portal_EntityFallingCube;
		}
		assertTrue(falling);
		tick(60);
		assertEquals(0, world.a(2, 68, 0));
		assertEquals(mod_PortalGun.PortalCube.bn, world.a(2, 64, 0));
		assertEquals(1, world.e(2, 64, 0));

		// a broken companion cube drops itself, still a companion
		mod_PortalGun.PortalCube.g(world, 2, 64, 0, 1);
		hl drop = (hl) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		assertEquals(mod_PortalGun.PortalCube.bn, drop.item.itemID);
		assertEquals(1, drop.item.itemDamage);
	}

	@Test
	public void theGridClosesPortalsAndClearsWhatPassesIt() {
		away();
		use(new iz(mod_PortalGun.PortalFizzlerItem, 1, 0), 10, 0);
		assertEquals(mod_PortalGun.portalgridID, world.a(10, 66, 0));
		assertEquals(0, world.a(10, 67, 0));
		use(new iz(mod_PortalGun.PortalFizzlerItem, 1, 0), 12, 5);

		world.f(15, 64, 0, mod_PortalGun.portalblockID);
		((Portal_TileEntityPortal) world.b(15, 64, 0)).setupType(1, 1, 1, false, false, null, "def");
		mod_PortalGun.gridMode = 2;
		// A fresh 36-slot array replaces both inventory fields, so only slots 3 (blue gun), 1
		// (five gm.m) and 2 (heel spring) are filled when the grid acts.
		player.c.a = player.c.mainInventory = new iz[36];
		player.c.a[3] = new iz(mod_PortalGun.PortalGunBlue, 1, 0);
		player.c.a[1] = new iz(gm.m, 5);
		player.c.a[2] = new iz(mod_PortalGun.PortalHeelSpring, 1);
		bg animal = new bg(world);
		animal.e(12.5D, 64D, 5.5D);
		world.b(animal);
		world.b(new hl(world, 12.5D, 64.5D, 5.5D, new iz(gm.m, 1)));
		player.e(10.5D, 64D + 1.62D, 0.5D);
		tick(1);
		away();
		assertEquals(0, world.a(15, 64, 0));
		assertNotNull(player.c.a[3]);
		assertNull(player.c.a[1]);
		assertNotNull(player.c.a[2]);
		assertTrue(mc.I.a(mod_PortalGun.portal_clearInventory));
		assertTrue(animal.isDead);
		assertFalse(lying(gm.m.bf, 12, 5));
	}

	@Test
	public void aFaithPlateLaunchesWithItsPowerAndGoesWhenItsPartnerDoes() {
		away();
		// Looking south picks launch direction 2, +z, in ItemAFP, so the partner goes to 20, 64, 1
		// and is the plate set up as isTop.
		use(new iz(mod_PortalGun.PortalAFPItem, 1, 0), 20, 0);
		Portal_TileEntityAFP plate = (Portal_TileEntityAFP) world.b(20, 64, 0);
		assertEquals(6, plate.type);
		assertTrue(((Portal_TileEntityAFP) world.b(20, 64, 1)).isTop);

		player.c.a[player.c.c] = new iz(mod_PortalGun.PortalHorizontalPowerTool, 1);
		assertTrue(mod_PortalGun.PortalAFP.a(world, 20, 64, 0, player));
		assertEquals(4, plate.power);
		assertEquals("Aerial Faith Plate horizontal power is now set to 4", player.chat.get(player.chat.size() - 1));
		player.c.a[player.c.c] = new iz(mod_PortalGun.PortalVerticalPowerTool, 1);
		assertTrue(mod_PortalGun.PortalAFP.a(world, 20, 64, 0, player));
		assertEquals(4, plate.powerV);

		player.c.a[player.c.c] = null;
		player.e(20.5D, 64D + 1.62D, 0.5D);
		player.motionX = player.motionY = player.motionZ = 0D;
		tick(1);

		assertEquals(4D, player.motionZ, 1E-9);
		assertEquals(2D, player.motionY, 1E-9);
		away();

		world.f(20, 64, 1, 0);
		tick(2);
		assertEquals(0, world.a(20, 64, 0));
		assertTrue(lying(mod_PortalGun.PortalAFPItem.bf, 20, 0));

		// with AFPredstone, a plate on the east face of a wall launches east when a lever powers the wall
		mod_PortalGun.AFPredstone = 1;
		world.f(25, 64, 5, uu.N.bn);
		world.f(25, 65, 5, uu.N.bn);
		player.c.a[player.c.c] = new iz(mod_PortalGun.PortalAFPItem, 1, 0);
		// Face 5 of the wall at 25, 64, 5 puts the plate at 26, 64, 5 and, by ItemAFP's wall case,
		// its partner one block above at 26, 65, 5.
		assertTrue(player.c.b().a().a(player.c.b(), player, world, 25, 64, 5, 5));
		assertEquals(11, ((Portal_TileEntityAFP) world.b(26, 64, 5)).type);
		world.f(24, 64, 5, lever.bn);
		player.e(26.3D, 64D + 1.62D, 5.5D);
		player.a(0D, 0D, 0D);
		player.aX = player.onGround = false;
		tick(1);
		away();
		// AFPredstone is put back before the assertion, so a failing assertion does not leave it
		// on for later tests.
		mod_PortalGun.AFPredstone = 0;
		assertEquals(3D, player.motionX, 1E-9);
	}

	@Test
	public void aPoweredLauncherFiresPelletsThatKillBounceAndDie() {
		away();
		// a launcher on the south face of a block at x 30, facing south, and a sheep in its way
		world.f(30, 64, 5, uu.N.bn);
		player.c.a[player.c.c] = new iz(mod_PortalGun.PortalHEPT, 1, 0);
		assertTrue(player.c.b().a().a(player.c.b(), player, world, 30, 64, 5, 3));
		assertEquals(3, world.e(30, 64, 6));
		bg animal = new bg(world);
		animal.e(30.5D, 64D, 12.5D);
		world.b(animal);
		int killed = mc.I.a(mod_PortalGun.portal_hepAKills);
		world.f(31, 64, 6, lever.bn);
		tick(60);
		assertTrue(animal.isDead);
		assertEquals(killed + 1, mc.I.a(mod_PortalGun.portal_hepAKills));
		assertTrue(mc.I.a(mod_PortalGun.portal_hepL) > 0);

		// between two walls the next pellet bounces until it gives out
		world.f(30, 64, 10, uu.N.bn);
		// Taking the lever away and putting it back turns the power off and on again, which is
		// expected to make the launcher fire a second pellet.
		world.f(31, 64, 6, 0);
		world.f(31, 64, 6, lever.bn);
		tick(16);
		Portal_EntityPellet pellet = null;
		for (Object entity : world.loadedEntityList) {
			pellet = entity instanceof Portal_EntityPellet ? (Portal_EntityPellet) entity : pellet;
		}
		assertNotNull(pellet);
		tick(60);
		assertTrue(pellet.bounced > 0);
		tick(400);
		assertTrue(pellet.be);
	}

	/**
	 * This relies on the loaded list holding entities in the order they were added. The cast fails
	 * if the newest entity is not an sn.
	 */
	static sn newest() {
		return (sn) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	@Test
	public void aCatcherHoldsAPelletPowersItsNeighboursAndFiresItBack() {
		away();
		// a catcher facing north on a block to its south, and a pellet from x 36, z 0 flying at it
		world.f(36, 64, 12, uu.N.bn);
		world.b(36, 64, 11, mod_PortalGun.PortalHEPC.bn, 2);
		world.b(new Portal_EntityPellet(world, 36, 64, 0, 0D, 0D, 0.2751D));
		Portal_EntityPellet pellet = (Portal_EntityPellet) newest();
		pellet.e(36.5D, 64.5D, 8.5D);
		tick(20);
		assertTrue(pellet.be);
		// Catching adds 6 to the catcher's metadata 2 and stores the pellet's origin on the tile.
		// The shot fired back later reports that origin as xOrigin 36.
		assertEquals(2 + 6, world.e(36, 64, 11));
		Portal_TileEntityHEPC tile = (Portal_TileEntityHEPC) world.b(36, 64, 11);
		assertEquals(36, tile.hepOriginX);
		assertEquals(0, tile.hepOriginZ);
		assertTrue(world.s(36, 64, 10));

		player.c.a[player.c.c] = new iz(gm.m, 1);
		assertFalse(mod_PortalGun.PortalHEPC.a(world, 36, 64, 11, player));
		player.c.a[player.c.c] = new iz(gm.n, 1);
		assertTrue(mod_PortalGun.PortalHEPC.a(world, 36, 64, 11, player));
		assertEquals(2, world.e(36, 64, 11));
		Portal_EntityPellet shot = (Portal_EntityPellet) newest();
		assertEquals(36, shot.xOrigin);
		assertTrue(shot.aR < 0D);
		assertFalse(world.s(36, 64, 10));
	}

	@Test
	public void anInvincibleRadioOutlivesAPelletAndTheGridFizzlesIt() {
		away();
		mod_PortalGun.hepMode = 1;
		mod_PortalGun.isRadioInvincible = 1;
		Portal_EntityRadio radio = new Portal_EntityRadio(world);
		radio.e(39.5D, 64D, 15.5D);
		world.b(radio);
		world.b(new Portal_EntityPellet(world, 39, 64, 10, 0D, 0D, 0.2751D));
		newest().e(39.5D, 64.25D, 12.5D);
		tick(20);
		assertFalse(radio.isDead);

		mod_PortalGun.gridMode = 2;
		// The grid is used on the radio's own column, so it is put down right where the radio
		// stands.
		use(new iz(mod_PortalGun.PortalFizzlerItem, 1, 0), 39, 15);
		tick(1);
		assertTrue(radio.isDead);
		assertTrue(mc.I.a(mod_PortalGun.portal_fizzleRadio));
		mod_PortalGun.isRadioInvincible = 0;
	}
}
