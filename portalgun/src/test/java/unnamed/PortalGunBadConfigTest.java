/*
 * Checks that an unreadable key name in the properties file makes loading rewrite the whole file
 * with defaults: the given block id 150 becomes 104, gridMode is added, and the block is
 * registered under 104. The file is deleted even on failure.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.Test;

public class PortalGunBadConfigTest {

	@Test
	public void aBadKeyRewritesTheFileWithTheDefaults() throws Exception {
		File file = new File("mod_PortalGun.properties");
		FileWriter out = new FileWriter(file);
		out.write("portalgunswapKey=NOTAKEY\nportalblockID=150\n");
		out.close();
		try {
			ModLoader.loadMods();
			Properties props = new Properties();
			props.load(new FileInputStream(file));
			assertEquals("34", props.getProperty("portalgunswapKey"));
			assertEquals("104", props.getProperty("portalblockID"));
			assertEquals("1", props.getProperty("gridMode"));
			assertEquals(104, mod_PortalGun.PortalMod.bn);
		} finally {
			file.delete();
		}
	}
}
