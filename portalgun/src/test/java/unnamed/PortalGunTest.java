/*
 * Loads the mod once, with no settings files and the console captured. It then checks what loading
 * registers, the texture animation, recipes, smelting, and the achievements that crafting,
 * smelting and pickups award. load restores System.out in a finally even if loading fails, and
 * printed keeps what loading wrote for the log checks. Tests build their crafting grids through
 * craft and look up display names through namedStack.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalGunTest {

	static String printed;
	static Minecraft mc;

	@BeforeClass
	public static void load() throws Exception {
		// Both settings files are removed first, so loading starts from defaults and writes a
		// fresh properties file, which the first test expects to exist.
		new File("mod_PortalGun.properties").delete();
		new File("config/mod_PortalGun.cfg").delete();
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			ModLoader.loadMods();
		} finally {
			System.setOut(out);
		}
		printed = captured.toString();
		mc = ModLoader.getMinecraftInstance();
	}

	static ItemStack craft(Object... cells) {
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			// A cell may be an Item, made into a stack of one; a uu, made into a stack of one with
			// damage 0; or an ItemStack or null, used as given. Anything else throws
			// ClassCastException, and fewer than nine cells throw ArrayIndexOutOfBoundsException.
			grid[i] = cells[i] instanceof Item ? new iz((Item) cells[i], 1) : cells[i] instanceof uu ? new iz((uu) cells[i], 1, 0) : (ItemStack) cells[i];
		}
		return CraftingManager.a().findMatchingRecipe(grid);
	}

	@Test
	public void loadingRegistersTheModsContent() {
		assertTrue(printed.contains("[Portal Gun 1.7.3v5] Initializing blocks and items."));
		assertTrue(printed.contains("[Portal Gun 1.7.3v5] Adding statistics and achievements."));
		assertTrue(new File("mod_PortalGun.properties").exists());
		assertFalse(mod_PortalGun.foundConflict);
		assertTrue(uu.m[104] instanceof Portal_BlockPortal && uu.m[105] instanceof Portal_BlockCube);
		assertTrue(uu.m[106] instanceof Portal_BlockGrid && uu.m[112] instanceof Portal_BlockAFP);
		assertTrue(gm.c[105] instanceof Portal_ItemCube);
		assertEquals(Portal_EntityTurret.class, ModLoader.entities.get("PortalTurret"));
		assertEquals(Portal_EntityPellet.class, ModLoader.entities.get("PortalPellet"));
		assertEquals(Portal_TileEntityAFP.class, ModLoader.tileEntities.get("PortalAFP"));
		assertEquals("Weighted Companion Cube", namedStack(105, 1));
		assertEquals("High Voltage", ModLoader.localizations.get("achievement.portal_hepKill"));
		assertEquals("Get killed by a High Energy Pellet", mod_PortalGun.portal_hepKill.getDescription());
		assertNotNull(mod_PortalGun.portal_hepL);
		assertEquals(mod_PortalGun.getInstance(), ModLoader.blockModels.get(mod_PortalGun.PortalRenderAFP));
		assertTrue(ModLoader.animations.get(0) instanceof TextAnimFramesFX);
		assertTrue(ModLoader.renderers.get(Portal_EntityTurret.class) instanceof Portal_RenderTurret);
	}

	@Test
	public void theAnimationSkipsAMissingStripAndScalesAHighDepthOne() throws Exception {
		TextAnimFramesFX missing = new TextAnimFramesFX(mod_PortalGun.PortalFizzler, "/portalgun/none.png", 0);
		// A strip path with no image is expected to load without throwing and leave byte 0 of a at
		// 0.
		missing.a();
		assertEquals(0, missing.a[0]);

		// a 16-bit strip of two 32 x 32 frames, read back as a custom image type; the second frame is white
		ComponentColorModel model = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), true, false, Transparency.TRANSLUCENT, DataBuffer.TYPE_USHORT);
		BufferedImage strip = new BufferedImage(model, model.createCompatibleWritableRaster(64, 32), false, null);
		strip.getGraphics().fillRect(32, 0, 32, 32);
		// The strip is written beside the compiled test classes, where the code source points, so
		// the path /strip.png below can reach it.
		ImageIO.write(strip, "png", new File(new File(PortalGunTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "strip.png"));
		TextAnimFramesFX scaled = new TextAnimFramesFX(mod_PortalGun.PortalFizzler, "/strip.png", 0);
		scaled.a();
		assertEquals((byte) 255, scaled.a[0]);
		assertEquals((byte) 255, scaled.a[3]);
	}

	/** The name given to a stack of an id and damage. */
	static String namedStack(int id, int damage) {
		// Returns the first registered name whose key is an ItemStack with that id and damage.
		// Other keys are skipped, and null means nothing matched.
		for (Object thing : ModLoader.names.keySet()) {
			if (thing instanceof ItemStack && ((ItemStack) thing).itemID == id && ((ItemStack) thing).itemDamage == damage) {
				return ModLoader.names.get(thing);
			}
		}
		return null;
	}

	@Test
	public void recipesAndSmeltingMakeWhatTheySay() {
		gm m = gm.m, l = gm.l, core = mod_PortalGun.PortalGunCore;
		uu x = uu.aq;
		// The core's damage picks the family: damage 3 in the centre gives a blue gun of damage 1,
		// while the same grid with damage 2 matches no recipe.
		assertEquals(new iz(mod_PortalGun.PortalGunBlue, 1, 1).toString(),
				craft(x, m, m, l, new iz(core, 1, 3), m, m, x, m).toString());
		assertEquals(new iz(core, 1, 4).toString(), craft(null, gm.aA, null, new iz(gm.aU, 1, 4), gm.aA, null, null, null, null).toString());
		// A damage 1 orange gun and a damage 1 blue gun, in opposite corners, merge into a blue
		// gun of damage 0.
		assertEquals(new iz(mod_PortalGun.PortalGunBlue, 1, 0).toString(),
				craft(new iz(mod_PortalGun.PortalGunOrange, 1, 1), null, null, null, null, null, null, null, new iz(mod_PortalGun.PortalGunBlue, 1, 1)).toString());
		assertEquals(105, craft(m, uu.u, m, uu.u, null, uu.u, m, uu.u, m).itemID);
		assertEquals(mod_PortalGun.PortalHeelSpring.bf, craft(m, l, m, null, x, null, null, x, null).itemID);
		assertEquals(mod_PortalGun.KneeReplacement.bf, craft(mod_PortalGun.PortalHeelSpring, mod_PortalGun.PortalHeelSpring, null, null, null, null, null, null, null).itemID);
		assertEquals(2, craft(null, null, null, null, mod_PortalGun.KneeReplacement, null, null, null, null).stackSize);
		assertEquals(mod_PortalGun.PortalFizzlerItem.bf, craft(uu.N, null, null, core, null, null, gm.av, null, null).itemID);
		assertEquals(mod_PortalGun.PortalTurret.bf, craft(m, m, m, m, gm.aA, m, x, null, x).itemID);
		assertEquals(mod_PortalGun.PortalAPG.bf, craft(null, x, null, null, m, null, m, gm.aA, m).itemID);
		assertEquals(mod_PortalGun.PortalAFPItem.bf, craft(x, uu.N, x, null, m, m, null, null, null).itemID);
		assertEquals(mod_PortalGun.PortalRadio.bf, craft(m, m, m, m, mod_PortalGun.PortalRecord2, m, null, null, null).itemID);
		assertEquals(mod_PortalGun.Portal2Record.bf, craft(mod_PortalGun.PortalRecord, null, mod_PortalGun.PortalRecord, null, null, null, null, null, null).itemID);
		assertNull(craft(x, m, m, l, new iz(core, 1, 2), m, m, x, m));

		assertEquals(mod_PortalGun.PortalRecord.bf, FurnaceRecipes.smelting().getSmeltingResult(105).itemID);
	}

	@Test
	public void craftingSmeltingAndPickingUpAwardAchievements() {
		gs player = mc.h;
		gm m = gm.m;
		// These grids match the core, merged-gun and cube recipes checked above, and crafting them
		// through the player is what the achievement checks below rely on.
		CraftingManager.a().craft(player, new iz[] { null, new iz(gm.aA, 1), null, new iz(gm.aU, 1, 4), null, null, null, null, null });
		CraftingManager.a().craft(player, new iz[] { new iz(mod_PortalGun.PortalGunOrange, 1, 1), new iz(mod_PortalGun.PortalGunBlue, 1, 1),
				null, null, null, null, null, null, null });
		CraftingManager.a().craft(player, new iz[] { new iz(m, 1), new iz(uu.u, 1, 0), new iz(m, 1), new iz(uu.u, 1, 0), null,
				new iz(uu.u, 1, 0), new iz(m, 1), new iz(uu.u, 1, 0), new iz(m, 1) });
		ModLoader.TakenFromFurnace(player, new iz(mod_PortalGun.PortalRecord, 1));
		assertTrue(mc.I.a(mod_PortalGun.portal_getGun) && mc.I.a(mod_PortalGun.portal_makeCore));
		assertTrue(mc.I.a(mod_PortalGun.portal_makeCube) && mc.I.a(mod_PortalGun.portal_smeltCube));

		// portal_getComp must still be unset here, so the tick after the damage 1 cube is dropped
		// at the player's position is what awards it.
		assertFalse(mc.I.a(mod_PortalGun.portal_getComp));
		mc.f.b(new hl(mc.f, player.posX, player.posY, player.posZ, new iz(mod_PortalGun.PortalCube, 1, 1)));
		mc.tick();
		assertTrue(mc.I.a(mod_PortalGun.portal_getComp));
	}
}
