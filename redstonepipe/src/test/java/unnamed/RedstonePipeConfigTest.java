/*
 * Writes RedstonePipeID=180 into config/mod_RedstonePipe.cfg and loads the mods. uu.m must then
 * hold the pipe block at 180 and nothing at 177. The file is deleted even if loading throws.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import evnetor.BlockRedstonePipe;

public class RedstonePipeConfigTest {

	@Test
	public void configFileSetsTheBlockId() throws Exception {
		File config = new File("config/mod_RedstonePipe.cfg");
		config.getParentFile().mkdirs();
		FileWriter out = new FileWriter(config);
		out.write("RedstonePipeID=180\n");
		out.close();
		try {
			ModLoader.loadMods();
		} finally {
			config.delete();
		}
		assertTrue(uu.m[180] instanceof BlockRedstonePipe);
		assertNull(uu.m[177]);
	}
}
