/*
 * Exercises the loaded mod through one shared world and player, set up once before any test runs.
 * Helpers place a teleporter by using its item, open the frequency screen and click its buttons by
 * index, build a nine-cell crafting grid, and hold the player on a block until they move. Each
 * test uses its own coordinates, so teleporters left by other tests stay apart from its own.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class TeleporterTest {

	static Minecraft mc;
	static World world;
	static EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		// With the file gone, loading runs from defaults and writes a fresh file, which the first
		// test reads back as 233 and 0.1.
		new File("TF2Teleporter.properties").delete();
		ModLoader.loadMods();
		// These are static because @BeforeClass runs once, so every test shares this world and
		// player.
		mc = ModLoader.getMinecraftInstance();
		world = mc.world;
		player = mc.thePlayer;
	}

	/** The player uses a teleporter item on top of the block below the position. */
	static TileEntityTF2Teleporter place(Item item, int x, int y, int z) {
		ItemStack stack = new iz(item, 1, 0);
		// Asserting the use succeeded makes a refused placement fail here, instead of returning a
		// null tile.
		assertTrue(item.onItemUse(stack, player, world, x, y - 1, z, 1));
		return (TileEntityTF2Teleporter) world.getBlockTileEntity(x, y, z);
	}

	/** Right-click and press the buttons; the screen stays open. */
	static GuiTF2Teleporter tune(int x, int y, int z, int... buttons) {
		// The blue block object is used for every position, including the red teleporter at (5,
		// 64, 0).
		assertTrue(mod_TF2Teleporter.teleporterBlockBlue.a(world, x, y, z, (gs) player));
		GuiTF2Teleporter gui = (GuiTF2Teleporter) mc.r;
		for (int button : buttons) {
			GuiButton b = (GuiButton) gui.buttonList.get(button);
			// One pixel inside the button's top-left corner, with mouse button 0, lands on that
			// button.
			gui.mouseClicked(b.xPosition + 1, b.yPosition + 1, 0);
		}
		return gui;
	}

	/**
	 * The cells fill the grid in row order: an Item or a Block becomes a one-item stack, an
	 * ItemStack is used as it is, and null stays null.
	 */
	static ItemStack craft(Object... cells) {
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			grid[i] = cells[i] instanceof Item ? new ItemStack((Item) cells[i], 1) : cells[i] instanceof Block
					? new ItemStack((Block) cells[i], 1) : (ItemStack) cells[i];
		}
		return CraftingManager.a().findMatchingRecipe(grid);
	}

	@Test
	public void loadingWritesTheConfigAndRegistersEverything() throws Exception {
		Properties props = new Properties();
		props.load(new FileInputStream("TF2Teleporter.properties"));
		assertEquals("233", props.getProperty("blockIDblue"));
		assertEquals("0.1", props.getProperty("volumeSpin"));
		assertSame(mod_TF2Teleporter.teleporterBlockRed, Block.m[234]);
		assertEquals("Teleporter Propeller", ModLoader.names.get(mod_TF2Teleporter.teleporterPropeller));
		assertTrue(ModLoader.tileRenderers.get(TileEntityTF2Teleporter.class) instanceof TileEntityTF2TeleporterRenderer);
		assertEquals(EntityTF2TeleporterPropellerRed.class, ModLoader.entities.get("TF2PropellerRed"));
		assertTrue(ModLoader.renderers.get(EntityTF2TeleporterBase.class) instanceof RenderTF2Base);
		assertTrue(ModLoader.renderers.get(EntityTF2TeleporterPropellerBlue.class) instanceof RenderTF2Propeller);

		Item i = Item.ingotIron, r = Item.redstone, b = mod_TF2Teleporter.teleporterBase, p = mod_TF2Teleporter.teleporterPropeller;
		ItemStack blueDye = new ItemStack(Item.dyePowder, 1, 4), redDye = new ItemStack(Item.dyePowder, 1, 1);
		Block t = Block.torchRedstoneActive;
		// The base needs an H of iron, open at the top and bottom middle.
		assertEquals(b.shiftedIndex, craft(i, null, i, i, i, i, i, null, i).itemID);
		assertEquals(p.shiftedIndex, craft(t, r, t, r, r, r, i, i, i).itemID);
		// The dye, propeller and base stack in one column, and that column works in the middle or
		// on the left.
		assertEquals(mod_TF2Teleporter.teleporterItemBlue.shiftedIndex, craft(null, blueDye, null, null, p, null, null, b, null).itemID);
		assertEquals(mod_TF2Teleporter.teleporterItemRed.shiftedIndex, craft(redDye, null, null, p, null, null, b, null, null).itemID);
		// A dye and a teleporter item of the other colour recolour it, wherever the two sit.
		assertEquals(mod_TF2Teleporter.teleporterItemRed.shiftedIndex,
				craft(redDye, null, null, mod_TF2Teleporter.teleporterItemBlue, null, null, null, null, null).itemID);
		assertEquals(mod_TF2Teleporter.teleporterItemBlue.shiftedIndex,
				craft(null, null, null, null, blueDye, null, null, mod_TF2Teleporter.teleporterItemRed, null).itemID);
		// Two propellers in place of a propeller and a base match no recipe, so the result is
		// null.
		assertNull(craft(null, redDye, null, null, p, null, null, p, null));
	}

	@Test
	public void placingByColourAndBreakingDropsTheItem() {
		assertFalse(place(mod_TF2Teleporter.teleporterItemBlue, 0, 64, 50).isRed());
		assertTrue(place(mod_TF2Teleporter.teleporterItemRed, 2, 64, 50).isRed());
		assertEquals(234, world.getBlockId(2, 64, 50));

		// The size taken before the removal indexes the first entity added afterwards, which must
		// be the red teleporter item.
		int before = world.loadedEntityList.size();
		world.setBlockWithNotify(2, 64, 50, 0);
		mod_TF2Teleporter.teleporterBlockRed.g(world, 2, 64, 50, 0);
		assertEquals(mod_TF2Teleporter.teleporterItemRed.shiftedIndex, ((EntityItem) world.loadedEntityList.get(before)).item.itemID);
	}

	@Test
	public void frequenciesPairTwoAndRefuseAThird() {
		TileEntityTF2Teleporter a = place(mod_TF2Teleporter.teleporterItemBlue, 0, 64, 0);
		TileEntityTF2Teleporter b = place(mod_TF2Teleporter.teleporterItemRed, 5, 64, 0);
		TileEntityTF2Teleporter c = place(mod_TF2Teleporter.teleporterItemBlue, 10, 64, 0);
		tune(0, 64, 0, 1, 1);
		mc.displayGuiScreen(null);
		assertEquals(97, a.currentFrequency);
		// Alone on 97, a has no partner and stays inactive.
		assertFalse(a.isActive);
		tune(5, 64, 0, 3, 0, 0, 0);
		// The screen is still open, yet the frequency already reads 92.
		assertEquals(92, b.currentFrequency);
		tune(5, 64, 0, 0, 0, 0, 0, 0);
		mc.displayGuiScreen(null);
		// Only after b's second tuning and the screen closing are both active, with a pointing at
		// b's position.
		assertTrue(a.isActive && b.isActive);
		assertArrayEquals(new int[] { 5, 64, 0 }, a.pos);

		// c tries the same presses as a, so its frequency is taken. After the screen closes it is
		// left at -1.
		assertTrue(tune(10, 64, 0, 1, 1).inventory.isAlreadyUsed());
		mc.displayGuiScreen(null);
		assertEquals(-1, c.currentFrequency);

		// Removing the partner block deactivates a.
		world.setBlockWithNotify(5, 64, 0, 0);
		assertFalse(a.isActive);
	}

	@Test
	public void walkingAwayClosesTheFrequencyScreenAndTheClosingRegistersTheFrequency() {
		TileEntityTF2Teleporter tile = place(mod_TF2Teleporter.teleporterItemBlue, 0, 64, 60);
		player.setPosition(0.5D, 66D, 60.5D);
		tune(0, 64, 60, 0);
		mc.tick();
		assertNotNull(mc.r);
		// Moving 25 blocks along z and ticking must close the screen with no displayGuiScreen
		// call.
		player.setPosition(0.5D, 66D, 85.5D);
		mc.tick();
		assertNull(mc.r);
		assertSame(tile, TileEntityTF2Teleporter.teleporterList[0][0]);
	}

	/** The player stands on the teleporter at x, z until it sends them on, for 40 ticks at most. */
	static void stand(int x, int z) {
		player.setPosition(x + 0.5D, 64.25D + 1.62D, z + 0.5D);
		// The loop stops as soon as posX changes, that is once the player has been sent away, or
		// after 40 ticks.
		for (int tick = 0; tick < 40 && player.posX == x + 0.5D; tick++) {
			world.tick();
		}
	}

	@Test
	public void standingOnAnActiveTeleporterSendsThePlayerToItsPartner() {
		place(mod_TF2Teleporter.teleporterItemBlue, 0, 64, 20);
		place(mod_TF2Teleporter.teleporterItemBlue, 30, 64, 20);
		place(mod_TF2Teleporter.teleporterItemBlue, 0, 64, 25);
		place(mod_TF2Teleporter.teleporterItemBlue, 30, 64, 25);
		// Each pair gets the same presses, and the pairs get different counts, so the two pairs
		// stay on separate frequencies.
		tune(0, 64, 20, 0, 0, 0);
		tune(30, 64, 20, 0, 0, 0);
		tune(0, 64, 25, 0, 0, 0, 0);
		tune(30, 64, 25, 0, 0, 0, 0);
		mc.displayGuiScreen(null);
		// with nobody on them, random ticks arm the teleporters
		player.setPosition(0.5D, 70D, 20.5D);
		for (int tick = 0; tick < 1000; tick++) {
			world.tick();
		}
		stand(0, 20);
		assertEquals(30.5D, player.posX, 0D);
		// Arrival sets the y to exactly 66, although stand placed the player at 64.25 + 1.62.
		assertEquals(66D, player.posY, 0D);

		// the teleport leaves the other pair armed
		stand(0, 25);
		assertEquals(30.5D, player.posX, 0D);
		// z 25.5 shows the second pair's partner was used, not the first pair's at z 20.5.
		assertEquals(25.5D, player.posZ, 0D);
	}

	@Test
	public void frequencyPartnerAndColourSurviveSaveAndLoad() throws Exception {
		TileEntityTF2Teleporter a = place(mod_TF2Teleporter.teleporterItemRed, 0, 64, 40);
		place(mod_TF2Teleporter.teleporterItemBlue, 8, 64, 40);
		tune(0, 64, 40, 2, 2);
		tune(8, 64, 40, 2, 2);
		mc.displayGuiScreen(null);
		nu tag = new nu();
		a.b(tag);
		TileEntityTF2Teleporter loaded = (TileEntityTF2Teleporter) ow.c(tag);
		world.a(0, 64, 40, loaded);
		world.tick();
		// loaded is a separate object from a, so these checks show that frequency 19, the partner,
		// the red colour and the active state came through the tag.
		assertEquals(19, loaded.currentFrequency);
		assertArrayEquals(new int[] { 8, 64, 40 }, loaded.pos);
		assertTrue(loaded.isRed());
		assertTrue(loaded.isActive);
	}
}
