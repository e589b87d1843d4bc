package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import buildcraft.transport.TilePipe;
import evnetor.BlockRedstonePipe;
import evnetor.TileRedstonePipe;

public class RedstonePipeTest {

	static final File CONFIG = new File("config/mod_RedstonePipe.cfg");

	@BeforeClass
	public static void load() throws Exception {
		CONFIG.delete();
		ModLoader.loadMods();
	}

	@Test
	public void loadingRegistersOnceAfterTheCore() throws Exception {
		assertTrue(mod_BuildCraftCore.initialized);
		assertTrue(uu.m[177] instanceof BlockRedstonePipe);
		assertEquals("Redstone Pipe", ModLoader.names.get(uu.m[177]));
		assertEquals(TileRedstonePipe.class, ModLoader.tileEntities.get("RedstonePipe"));
		Properties props = new Properties();
		props.load(new FileInputStream(CONFIG));
		assertEquals("177", props.getProperty("RedstonePipeID"));

		// ModsLoaded is called a second time here. The count of recipes whose output (index 3) is
		// item 177 must still be 1, so a repeat call adds no duplicate recipe.
		mod_RedstonePipe.instance.ModsLoaded();
		int pipeRecipes = 0;
		for (Object[] recipe : CraftingManager.a().recipes) {
			pipeRecipes += ((ItemStack) recipe[3]).itemID == 177 ? 1 : 0;
		}
		assertEquals(1, pipeRecipes);
	}

	@Test
	public void middleRowCraftsEightPipes() {
		ItemStack p = new ItemStack(Item.aA, 1), g = new ItemStack(Block.N, 1);
		// p g p across the middle row gives 8 of item 177. The same row in the top row, or in the
		// order p p g, matches nothing.
		ItemStack out = CraftingManager.a().findMatchingRecipe(new ItemStack[] { null, null, null, p, g, p, null, null, null });
		assertEquals(177, out.itemID);
		assertEquals(8, out.stackSize);
		assertNull(CraftingManager.a().findMatchingRecipe(new ItemStack[] { p, g, p, null, null, null, null, null, null }));
		assertNull(CraftingManager.a().findMatchingRecipe(new ItemStack[] { null, null, null, p, p, g, null, null, null }));
	}

	@Test
	public void powersEverySideWhileItemsPass() {
		World world = ModLoader.getMinecraftInstance().f;
		iz pipe = new iz(uu.m[177], 1, 0);
		assertTrue(pipe.a().a(pipe, ModLoader.getMinecraftInstance().h, world, 0, 63, 0, 1));
		// Before any item is added, world.s reads false at 0, 65, 0.
		assertFalse(world.s(0, 65, 0));

		((TilePipe) world.b(0, 64, 0)).addItem(new ItemStack(Item.aA, 1), 5);
		world.tick();
		// The item enters with TRAVEL_TICKS of 10, and the first tick leaves 9. The pipe's count
		// reads 1, and world.s is true at each fd.SIDES offset around y 64.
		assertEquals(1, world.e(0, 64, 0));
		for (int[] side : fd.SIDES) {
			assertTrue(world.s(side[0], 64 + side[1], side[2]));
		}
		for (int tick = 1; tick < 10; tick++) {
			world.tick();
		}
		// Nine more ticks make ten in all, so the item's count reaches 0 and it leaves. The count
		// reads 0 and the signal at 1, 64, 0 is off.
		assertEquals(0, world.e(0, 64, 0));
		assertFalse(world.s(1, 64, 0));
	}
}
