/*
 * Writes config/mod_EE.cfg with two ids changed, loads the mods, and checks the chest and locus
 * moved to 200 and 201 while the lit furnace kept its default 191.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class EEConfigTest {

	@Test
	public void configFileSetsTheBlockIds() throws Exception {
		File config = new File("config/mod_EE.cfg");
		config.getParentFile().mkdirs();
		FileWriter out = new FileWriter(config);
		out.write("alChestID=200\ndmLocusID=201\n");
		out.close();
		try {
			ModLoader.loadMods();
		} finally {
			config.delete();
		}
		assertTrue(uu.m[200] instanceof BlockAlchest);
		assertTrue(uu.m[201] instanceof BlockLocus);
		assertTrue(uu.m[191] instanceof BlockDarkMatterFurnace);
	}
}
