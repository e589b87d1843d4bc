/*
 * Runs the dynamo and motor in one loaded world shared by all tests: place sets blocks down as the
 * player, tick steps the world, and each test then reads the world and the tiles' fields. load
 * runs once first and deletes the config file, so the ids are the defaults 185 and 186. Each test
 * keeps to its own x range (0, 10, 20, 30, 40), apart from the others' blocks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import ic2.Direction;

public class DynamoTest {

	static World world;
	static gs player;
	static FCBlockAxle axle = (FCBlockAxle) mod_FCBetterThanWolves.fcAxleBlock;

	/** A lever: gives redstone power on every side. */
	static final Block lever = new Block(69, Material.e) {
		public boolean f() {
			return true;
		}

		public boolean c(IBlockAccess world, int x, int y, int z, int side) {
			return true;
		}
	};

	@BeforeClass
	public static void load() throws Exception {
		new File("BTWIC2Dynamo.txt").delete();
		ModLoader.loadMods();
		world = ModLoader.getMinecraftInstance().f;
		player = ModLoader.getMinecraftInstance().h;
	}

	/** The player, looking south, places the block on top of the one below the position. */
	static void place(uu block, int x, int y, int z) {
		iz stack = new iz(block, 1, 0);
		assertTrue(stack.a().a(stack, player, world, x, y - 1, z, 1));
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	/**
	 * Fills the nine cells of a crafting grid in the order given: null stays empty, an iz is used
	 * as it is, and a gm or uu is wrapped in a new iz of count 1 and 0. Fewer than nine cells
	 * throw ArrayIndexOutOfBoundsException.
	 */
	static iz[] grid(Object... cells) {
		iz[] grid = new iz[9];
		for (int i = 0; i < 9; i++) {
			Object cell = cells[i];
			grid[i] = cell == null ? null : cell instanceof iz ? (iz) cell : cell instanceof gm ? new iz((gm) cell, 1, 0) : new iz((uu) cell, 1, 0);
		}
		return grid;
	}

	@Test
	public void loadingRegistersBlocksItemsNamesTilesAndRecipes() {
		assertEquals(185, mod_JBDynamo.blockDynamo.bn);
		assertEquals(186, mod_JBDynamo.blockMotor.bn);
		assertTrue(Item.itemsList[185] instanceof JBItemDynamo);
		assertTrue(Item.itemsList[186] instanceof JBItemMotor);
		iz motor = new iz(mod_JBDynamo.blockMotor, 1, 0);
		assertEquals("Motor", ModLoader.localizations.get(motor.a().a(motor) + ".name"));
		assertEquals(JBTileEntityDynamo.class, ModLoader.tileEntities.get("Dynamo"));
		assertEquals(JBTileEntityMotor.class, ModLoader.tileEntities.get("Motor"));

		gm g = mod_FCBetterThanWolves.fcGear;
		iz cable = new iz(mod_IC2.itemCable, 1, 0);
		ItemStack dynamo = CraftingManager.a().findMatchingRecipe(grid(cable, mod_IC2.blockGenerator, cable, g, g, g,
				null, mod_FCBetterThanWolves.fcGearBox, null));
		assertEquals(185, dynamo.itemID);
		// The motor recipe needs a cable iz with 2 as its third argument; the same grid with a
		// plain cable finds nothing.
		ItemStack made = CraftingManager.a().findMatchingRecipe(grid(g, g, g, g, mod_JBDynamo.blockDynamo, g,
				null, new iz(mod_IC2.itemCable, 1, 2), null));
		assertEquals(186, made.itemID);
		assertNull(CraftingManager.a().findMatchingRecipe(grid(g, g, g, g, mod_JBDynamo.blockDynamo, g, null, cable, null)));
	}

	@Test
	public void dynamoRunsOnAxlePowerAndFeedsTheNet() {
		place(mod_JBDynamo.blockDynamo, 0, 64, 0);
		// The dynamo sits at z 0 between the motor at z -1 and the axle at z 1; world.e at it
		// starts at 3, and 11 ticks with axle power 3 add 8, giving 11.
		assertEquals(3, world.e(0, 64, 0));
		place(mod_JBDynamo.blockMotor, 0, 64, -1);
		world.b(0, 64, 1, axle.bn, 1);
		axle.SetPowerLevel(world, 0, 64, 1, 3);
		tick(11);
		assertEquals(8 | 3, world.e(0, 64, 0));
		JBTileEntityDynamo tile = (JBTileEntityDynamo) world.b(0, 64, 0);
		assertTrue(tile.isPowered);
		// Storage stays 0 while the motor stands beside it; a tick after the motor is removed it
		// holds 2.
		assertEquals(0, tile.storage);

		world.f(0, 64, -1, 0);
		tick(1);
		assertEquals(2, tile.storage);

		world.f(0, 64, 1, 0);
		tick(11);
		assertEquals(3, world.e(0, 64, 0));
		assertFalse(tile.isPowered);

		world.b(0, 64, 1, axle.bn, 1);
		axle.SetPowerLevel(world, 0, 64, 1, 3);
		tick(11);
		// Axle power again, then a lever at x 1: after 11 ticks the value falls back to 3.
		world.f(1, 64, 0, lever.bn);
		tick(11);
		assertEquals(3, world.e(0, 64, 0));
	}

	@Test
	public void motorDrivesAxlesWhileItsEnergyLasts() {
		place(mod_JBDynamo.blockMotor, 10, 64, 0);
		world.b(11, 64, 0, axle.bn, 2);
		world.b(10, 64, 1, axle.bn, 1);
		tick(1);
		JBTileEntityMotor motor = (JBTileEntityMotor) world.b(10, 64, 0);
		assertTrue(motor.acceptsEnergyFrom(null, Direction.Direction_ZP));
		assertFalse(motor.acceptsEnergyFrom(null, Direction.Direction_XP));

		// 8 injected leaves energy at 0, and 200 then 100 leave it at 256; the axle at x 11 gets
		// level 3 and the one at z 1, on the input side, 0.
		motor.injectEnergy(Direction.Direction_ZP, 8);
		assertEquals(0, motor.energy);
		motor.injectEnergy(Direction.Direction_ZP, 200);
		motor.injectEnergy(Direction.Direction_ZP, 100);
		assertEquals(256, motor.energy);
		assertTrue(motor.isPowered());
		assertEquals(3, axle.GetPowerLevel(world, 11, 64, 0));
		assertEquals(0, axle.GetPowerLevel(world, 10, 64, 1));
		// After ten ticks the motor is no longer powered and the axle's level is 0.
		tick(10);
		assertFalse(motor.isPowered());
		assertEquals(0, axle.GetPowerLevel(world, 11, 64, 0));

		// One injection of 300 leaves nothing at the motor's position.
		motor.injectEnergy(Direction.Direction_ZP, 300);
		assertEquals(0, world.a(10, 64, 0));
	}

	@Test
	public void rightClickOpensTheDynamoScreen() {
		place(mod_JBDynamo.blockDynamo, 20, 64, 0);
		assertTrue(mod_JBDynamo.blockDynamo.a(world, 20, 64, 0, player));
		id screen = (id) ModLoader.getMinecraftInstance().r;
		assertTrue(screen instanceof JBGuiDynamo);
		assertSame(world.b(20, 64, 0), ((JBContainerDynamo) screen.inventorySlots).tileentity);
	}

	@Test
	public void rotatingTurnsTheFacingAndOverpoweringBreaksIt() {
		place(mod_JBDynamo.blockMotor, 30, 64, 0);
		world.b(29, 64, 0, axle.bn, 2);
		((FCIBlock) mod_JBDynamo.blockMotor).Rotate(world, 30, 64, 0, false);
		// Rotate moves the motor's input from ZP to XN: the low three bits of world.e become 4,
		// and the axle at x 29, now on the input side, reads 0.
		assertEquals(4, world.e(30, 64, 0) & 7);
		assertTrue(((JBTileEntityMotor) world.b(30, 64, 0)).acceptsEnergyFrom(null, Direction.Direction_XN));
		assertEquals(0, world.a(29, 64, 0));
		place(mod_JBDynamo.blockDynamo, 30, 64, 5);
		((FCIBlock) mod_JBDynamo.blockDynamo).Rotate(world, 30, 64, 5, false);
		assertTrue(((JBTileEntityDynamo) world.b(30, 64, 5)).emitsEnergyTo(null, Direction.Direction_XP));

		world.f(30, 65, 0, lever.bn);
		((FCMechanicalDevice) mod_JBDynamo.blockMotor).Overpower(world, 30, 64, 0);
		assertEquals(mod_JBDynamo.blockMotor.bn, world.a(30, 64, 0));
		world.f(30, 65, 0, 0);
		int before = world.loadedEntityList.size();
		((FCMechanicalDevice) mod_JBDynamo.blockMotor).Overpower(world, 30, 64, 0);
		assertEquals(0, world.a(30, 64, 0));
		assertEquals(before + 8, world.loadedEntityList.size());
		assertEquals(uu.y.bn, ((EntityItem) world.loadedEntityList.get(before)).item.itemID);
	}

	@Test
	public void motorEnergyAndRedstoneSurviveSaveAndLoad() throws Exception {
		place(mod_JBDynamo.blockMotor, 40, 64, 0);
		world.f(41, 64, 0, lever.bn);
		tick(1);
		JBTileEntityMotor motor = (JBTileEntityMotor) world.b(40, 64, 0);
		// The lever at x 41 sets redstone during the tick; energy is set by hand so both fields go
		// through b and ow.c.
		motor.energy = 120;
		nu tag = new nu();
		motor.b(tag);
		JBTileEntityMotor loaded = (JBTileEntityMotor) ow.c(tag);
		assertEquals(120, loaded.energy);
		assertTrue(loaded.redstone);
	}
}
