/*
 * Checks that a properties file written in the working directory before the mods load sets both
 * block IDs and both sound volumes. The file is deleted in a finally block, so it goes even when
 * loading throws.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class TeleporterConfigTest {

	@Test
	public void propertiesSetIdsAndVolumes() throws Exception {
		File config = new File("TF2Teleporter.properties");
		FileWriter out = new FileWriter(config);
		out.write("blockIDblue=240\nblockIDred=241\nvolumeTeleport=0.5\nvolumeSpin=0.3\n");
		out.close();
		try {
			ModLoader.loadMods();
		} finally {
			config.delete();
		}
		assertEquals(240, mod_TF2Teleporter.teleporterBlockBlue.blockID);
		assertEquals(241, mod_TF2Teleporter.teleporterBlockRed.blockID);
		assertEquals(0.5F, mod_TF2Teleporter.teleportVolume, 0F);
		assertEquals(0.3F, mod_TF2Teleporter.spinVolume, 0F);
	}
}
