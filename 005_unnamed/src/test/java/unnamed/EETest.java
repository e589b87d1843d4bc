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
			if (entity instanceof hl && ((hl) entity).item.itemID == id) {
				count += ((hl) entity).item.stackSize;
			}
		}
		return count;
	}

	/** Fills a slot, saves and loads the tile, breaks the block; the items come back and then spill. */
	static void keepsSavesAndSpills(uu block, int x) throws Exception {
		place(block, x, 64, 0);
		TileEntityAlchest tile = (TileEntityAlchest) world.b(x, 64, 0);
		tile.a(5, new iz(Block.N, 40, 0));
		nu tag = new nu();
		tile.b(tag);
		TileEntityAlchest loaded = (TileEntityAlchest) ow.c(tag);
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
		world.f(0, 65, 20, Block.N.bn);
		assertTrue(mod_EE.alChest.a(world, 0, 64, 20, mc.h));
		assertNull(mc.r);
		world.B = true;
		assertTrue(mod_EE.dmLocus.a(world, 2, 64, 20, mc.h));
		world.B = false;
		assertNull(mc.r);
	}

	@Test
	public void chestAggregatorAndLocusKeepSaveAndSpillTheirItems() throws Exception {
		keepsSavesAndSpills(mod_EE.alChest, 0);
		keepsSavesAndSpills(mod_EE.glowStoneAggregator, 2);
		keepsSavesAndSpills(mod_EE.dmLocus, 4);
	}

	@Test
	public void furnaceCooksWhileLitAndGoesOutWhenDone() {
		ModLoader.AddSmelting(uu.y.bn, new ItemStack(Block.N, 1));
		place(mod_EE.darkMatterFurnaceOff, 0, 64, 30);
		TileEntityDarkMatterFurnace furnace = (TileEntityDarkMatterFurnace) world.b(0, 64, 30);
		furnace.a(0, new iz(uu.y, 2, 0));
		furnace.a(1, new iz(Item.coal, 1, 0));
		world.tick();
		assertEquals(mod_EE.darkMatterFurnaceOn.bn, world.a(0, 64, 30));
		assertEquals(2, world.e(0, 64, 30));
		assertSame(furnace, world.b(0, 64, 30));
		for (int tick = 0; tick < 1600; tick++) {
			world.tick();
		}
		assertEquals(mod_EE.darkMatterFurnaceOff.bn, world.a(0, 64, 30));
		assertEquals(2, world.e(0, 64, 30));
		assertSame(furnace, world.b(0, 64, 30));
		assertNull(furnace.f_(0));
		assertNull(furnace.f_(1));
		assertEquals(2, furnace.f_(2).a);

		int before = lying(Block.N.bn);
		world.f(0, 64, 30, 0);
		assertEquals(before + 2, lying(Block.N.bn));
	}
}
