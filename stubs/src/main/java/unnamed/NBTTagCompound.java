// Stand-in for the game's NBT compound under its readable name: named values. nu, the obfuscated name,
// extends it, so a tile saved by the host also reaches the readable save hooks.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	final Map<String, Object> values = new HashMap<String, Object>();

	public void setInteger(String key, int value) {
		values.put(key, value);
	}

	public int getInteger(String key) {
		return values.containsKey(key) ? (Integer) values.get(key) : 0;
	}

	public void setBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return values.containsKey(key) && (Boolean) values.get(key);
	}

	public void setByte(String key, byte value) {
		values.put(key, value);
	}

	public byte getByte(String key) {
		return values.containsKey(key) ? (Byte) values.get(key) : 0;
	}

	public void setShort(String key, short value) {
		values.put(key, value);
	}

	public short getShort(String key) {
		return values.containsKey(key) ? (Short) values.get(key) : 0;
	}
}
