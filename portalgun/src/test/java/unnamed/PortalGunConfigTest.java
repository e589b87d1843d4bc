/*
 * Checks the two settings files: a global mod_PortalGun.properties read when mods load, and a
 * per-world file applied on the next game tick. write stores space-separated key=value pairs
 * through Properties, making parent folders first. SHARED holds every shared setting, and each
 * file swaps in its own gridMode. Loading should take ids, keys and gridMode 2 from the global
 * file. The tick with worldOverride set then switches to gridMode 3 and z.y to 0, and a later
 * world with no file brings z.y back to 2.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Test;

public class PortalGunConfigTest {

	static final String SHARED = "gridMode=1 hepMode=1 gunRespawn=0 dualPortals=1 throughGlass=0 gridBox=1 turretMode=1 "
			+ "turretShootsGlass=1 turretRange=50 turretDrops=0 turretHurts=1 serenadeRange=75 autoMergeGuns=1 portalsOverlay=2 "
			+ "serenadeWhenSeen=0 autoKillAPG=0 enableCheckpoints=1 checkpointMessage=0 checkpointMode=1 checkpointErasesPortals=0 "
			+ "AFPredstone=0 unportalbleMode=1 isRadioInvincible=0 isResetKeyEnabled=1 spawnerPower=0 lockKeyAFP=0 "
			+ "differentChance=10 turretExplosionMag=15 unportalbleID=0 customPortalColour=0 customColour1=#ffffff customColour2=#ffffff";

	static void write(File file, String settings) throws Exception {
		Properties props = new Properties();
		for (String setting : settings.split(" ")) {
			// Each setting is split on '=' and only the first two parts are kept, so a value
			// holding '=' is cut there, and a space inside a value splits it into two settings.
			props.setProperty(setting.split("=")[0], setting.split("=")[1]);
		}
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		props.store(out, null);
		out.close();
	}

	@Test
	public void globalFileSetsIdsModesAndKeysAndTheWorldFileOverrides() throws Exception {
		new File("config/mod_PortalGun.cfg").delete();
		write(new File("./mod_PortalGun.properties"), SHARED.replace("gridMode=1", "gridMode=2")
				+ " portalgunswapKey=H portalgunrebootKey=50 portalblockID=150 portalcubeID=105 portalgridID=106 portalafpID=112"
				+ " portalheptID=160 portalhepcID=161 portalbaseitemsID=13300 portalrecordID=2013 portal2recordID=2011 portalrecord2ID=2012 gunMode=1 haveAchievements=1 swingArm=0");
		File world = new File("saves/World/mod_PortalGun_world.properties");
		write(world, SHARED.replace("gridMode=1", "gridMode=3") + " worldOverride=1 peaceful=1");
		try {
			ModLoader.loadMods();
			assertEquals(150, mod_PortalGun.PortalMod.bn);
			assertEquals(160, mod_PortalGun.PortalHEPT.bn);
			assertEquals(161, mod_PortalGun.PortalHEPC.bn);
			assertEquals(13556, mod_PortalGun.PortalGunBlue.bf);
			assertEquals(2, mod_PortalGun.gridMode);
			Field swap = mod_PortalGun.class.getDeclaredField("portalgunswapKey"), reboot = mod_PortalGun.class.getDeclaredField("portalgunrebootKey");
			swap.setAccessible(true);
			reboot.setAccessible(true);
			// H in the file is expected to read back as 35 while 50 stays 50, so a key may be
			// given by name or by number.
			assertEquals(35, swap.getInt(null));
			assertEquals(50, reboot.getInt(null));

			ModLoader.getMinecraftInstance().tick();
			assertEquals(3, mod_PortalGun.gridMode);
			assertEquals(0, ModLoader.getMinecraftInstance().z.y);

			// the next world has no file of its own: the level peaceful forced away comes back
			world.delete();
			ModLoader.getMinecraftInstance().changeWorld(new World());
			ModLoader.getMinecraftInstance().tick();
			assertEquals(2, ModLoader.getMinecraftInstance().z.y);
		} finally {
			new File("mod_PortalGun.properties").delete();
			world.delete();
		}
	}
}
