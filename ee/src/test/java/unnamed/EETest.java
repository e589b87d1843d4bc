/*
 * Runs the EE blocks in one loaded client world shared by all tests: helpers place blocks as the
 * player, open screens by right-click, click slots as a mouse would and count dropped items. load
 * deletes config/mod_EE.cfg first so the default ids 190 to 195 hold. Each test keeps to its own
 * spot.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class EETest {

	static Minecraft mc;
	static World world;

	@BeforeClass
	public static void load() throws Exception {
		new File("config/mod_EE.cfg").delete();
		ModLoader.loadMods();
		mc = ModLoader.getMinecraftInstance();
		world = mc.f;
	}

	/** The player, looking south, places the block on top of the one below the position. */
	static void place(uu block, int x, int y, int z) {
		iz stack = new iz(block, 1, 0);
		assertTrue(stack.a().a(stack, mc.h, world, x, y - 1, z, 1));
	}

	/** Items lying in the world, of an item id, counted. */
	static int lying(int id) {
		int count = 0;
		for (Object entity : world.loadedEntityList) {
			// Sums stack sizes, not entities, so one dropped stack of 40 counts 40.
			if (entity instanceof hl && ((hl) entity).item.itemID == id) {
				count += ((hl) entity).item.stackSize;
			}
		}
		return count;
	}

	/** Places the block and opens its screen with a right-click, as the player. */
	static id open(uu block, int x, int z) {
		place(block, x, 64, z);
		assertTrue(block.a(world, x, 64, z, mc.h));
		return (id) mc.r;
	}

	/** A left click in the middle of a slot of the open screen. */
	static void click(id screen, int index) {
		Slot slot = (Slot) screen.inventorySlots.inventorySlots.get(index);
		// The screen's top-left is half the leftover width and height, as GuiAlchest draws it; 8
		// more lands inside the slot.
		screen.mouseClicked((screen.c - screen.a) / 2 + slot.xDisplayPosition + 8, (screen.d - screen.i) / 2 + slot.yDisplayPosition + 8, 0);
	}

	/** The screen's slot for one of the player's hotbar slots; they come last. */
	static int hotbar(id screen, int slot) {
		// For the chest 27 + 36 = 63 slots, so hotbar slot 0 is 54; for the furnace 3 + 36 = 39,
		// so 30.
		return screen.inventorySlots.inventorySlots.size() - 9 + slot;
	}

	/** Moves 40 items from the hotbar into slot 5 through the screen; they stay, come back from a save
	 * and load, and spill when the block is broken. */
	static void keepsSavesAndSpills(uu block, int x) throws Exception {
		mc.h.c.a[0] = new iz(Block.N, 40, 0);
		id screen = open(block, x, 0);
		// The first click picks the 40 up into the hand and the second drops all of them into slot
		// 5, leaving hand and hotbar slot empty.
		click(screen, hotbar(screen, 0));
		click(screen, 5);
		assertNull(mc.h.c.a[0]);
		assertNull(mc.h.c.itemStack);
		TileEntityAlchest tile = (TileEntityAlchest) world.b(x, 64, 0);
		assertEquals(40, tile.f_(5).a);
		nu tag = new nu();
		tile.b(tag);
		TileEntityAlchest loaded = (TileEntityAlchest) ow.c(tag);
		// The save must bring back the subclass, not a plain TileEntityAlchest.
		assertSame(tile.getClass(), loaded.getClass());
		assertEquals(40, loaded.f_(5).a);
		assertEquals(Block.N.bn, loaded.f_(5).c);
		int before = lying(Block.N.bn);
		world.f(x, 64, 0, 0);
		assertEquals(before + 40, lying(Block.N.bn));
	}

	@Test
	public void loadingRegistersTheBlocksAndTiles() {
		assertTrue(uu.m[190] instanceof BlockAlchest);
		assertTrue(uu.m[191] instanceof BlockDarkMatterFurnace && uu.m[192] instanceof BlockDarkMatterFurnace);
		assertTrue(uu.m[193] instanceof BlockAggregator && uu.m[194] instanceof BlockLocus && uu.m[195] instanceof BlockDarkMatter);
		assertEquals("Dark Matter Locus", ModLoader.names.get(mod_EE.dmLocus));
		assertEquals(TileEntityDarkMatterFurnace.class, ModLoader.tileEntities.get("DarkMatterFurnace"));
		assertEquals(TileEntityLocus.class, ModLoader.tileEntities.get("Locus"));
	}

	@Test
	public void frontFacesThePlayerOrAwayFromASolidNeighbour() {
		uu[] blocks = { mod_EE.alChest, mod_EE.darkMatterFurnaceOff, mod_EE.glowStoneAggregator, mod_EE.dmLocus };
		for (int n = 0; n < 4; n++) {
			place(blocks[n], n * 3, 64, 10);
			// Placed by the player looking south the value is 2; set directly with a Block.N at x
			// + 1 beside it, it is 4.
			assertEquals(2, world.e(n * 3, 64, 10));
			world.f(n * 3 + 1, 64, 12, Block.N.bn);
			world.f(n * 3, 64, 12, blocks[n].bn);
			assertEquals(4, world.e(n * 3, 64, 12));
		}
	}

	@Test
	public void rightClickOpensTheScreenOnlyWhereItMay() {
		place(mod_EE.alChest, 0, 64, 20);
		place(mod_EE.dmLocus, 2, 64, 20);
		assertTrue(mod_EE.dmLocus.a(world, 2, 64, 20, mc.h));
		assertSame(world.b(2, 64, 20), ((ContainerEE) ((id) mc.r).inventorySlots).tileentity);
		assertTrue(mc.r instanceof GuiLocus);

		assertTrue(mod_EE.alChest.a(world, 0, 64, 20, mc.h));
		assertTrue(mc.r instanceof GuiAlchest);
		mc.displayGuiScreen(null);
		// With a Block.N above, the chest still takes the click but opens nothing; with world.B
		// true the locus does the same.
		world.f(0, 65, 20, Block.N.bn);
		assertTrue(mod_EE.alChest.a(world, 0, 64, 20, mc.h));
		assertNull(mc.r);
		world.B = true;
		assertTrue(mod_EE.dmLocus.a(world, 2, 64, 20, mc.h));
		// Reset before the assert so the shared world goes back to normal.
		world.B = false;
		assertNull(mc.r);
	}

	@Test
	public void walkingAwayFromTheChestClosesItsScreen() {
		mc.h.setPosition(0.5D, 66D, 40.5D);
		open(mod_EE.alChest, 0, 40);
		mc.tick();
		assertNotNull(mc.r);
		// isUseableByPlayer's squared distance from the block's centre goes from 2.25 to 20 * 20 +
		// 2.25 = 402.25, past its 64.
		mc.h.setPosition(0.5D, 66D, 60.5D);
		mc.tick();
		assertNull(mc.r);
	}

	@Test
	public void theChestKeepsWhatIsMovedIn() throws Exception {
		keepsSavesAndSpills(mod_EE.alChest, 0);
	}

	@Test
	public void theAggregatorAndLocusKeepWhatIsMovedIn() throws Exception {
		keepsSavesAndSpills(mod_EE.glowStoneAggregator, 2);
		keepsSavesAndSpills(mod_EE.dmLocus, 4);
	}

	@Test
	public void theFurnaceCooksWhatIsPutInWhileLitAndTheResultIsTakenOut() {
		ModLoader.AddSmelting(uu.y.bn, new iz(Block.N, 1, 0));
		mc.h.c.a[0] = new iz(uu.y, 2, 0);
		mc.h.c.a[1] = new iz(Item.coal, 1, 0);
		id screen = open(mod_EE.darkMatterFurnaceOff, 0, 30);
		click(screen, hotbar(screen, 0));
		click(screen, 0);
		click(screen, hotbar(screen, 1));
		click(screen, 1);
		TileEntityDarkMatterFurnace furnace = (TileEntityDarkMatterFurnace) world.b(0, 64, 30);
		// One tick takes the coal, giving 1600 ticks of burning, and swaps in the lit block with
		// the same value and the same tile.
		world.tick();
		assertEquals(mod_EE.darkMatterFurnaceOn.bn, world.a(0, 64, 30));
		assertEquals(2, world.e(0, 64, 30));
		assertSame(furnace, world.b(0, 64, 30));
		// Both items cook by tick 400; at the 1601st tick the burn reaches 0 with nothing left to
		// cook, so the unlit block returns.
		for (int tick = 0; tick < 1600; tick++) {
			world.tick();
		}
		assertEquals(mod_EE.darkMatterFurnaceOff.bn, world.a(0, 64, 30));
		assertEquals(2, world.e(0, 64, 30));
		assertSame(furnace, world.b(0, 64, 30));
		assertNull(furnace.f_(0));
		assertNull(furnace.f_(1));

		// Clicking the output then an empty hotbar slot moves the two results out.
		click(screen, 2);
		click(screen, hotbar(screen, 2));
		assertNull(furnace.f_(2));
		assertEquals(2, mc.h.c.a[2].a);
		assertEquals(Block.N.bn, mc.h.c.a[2].c);
	}
}
