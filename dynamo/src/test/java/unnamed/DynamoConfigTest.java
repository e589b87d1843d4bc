/*
 * Writes a BTWIC2Dynamo.txt config before ModLoader.loadMods and checks that the dynamo takes id
 * 200 while a 0 for the motor leaves its default 186.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class DynamoConfigTest {

	@Test
	public void configFileSetsIdsAndKeepsDefaultsForZero() throws Exception {
		File config = new File("BTWIC2Dynamo.txt");
		FileWriter out = new FileWriter(config);
		out.write("blockDynamo = 200\nblockMotor = 0\n");
		out.close();
		try {
			ModLoader.loadMods();
		} finally {
			config.delete();
		}
		assertEquals(200, mod_JBDynamo.blockDynamo.bn);
		assertEquals(186, mod_JBDynamo.blockMotor.bn);
	}
}
