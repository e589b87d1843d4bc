// Stand-in for the game's NBT compound (obfuscated name): the same values as NBTTagCompound's.
package unnamed;

public class nu extends NBTTagCompound {

	public void a(String key, int value) {
		setInteger(key, value);
	}

	public void a(String key, boolean value) {
		setBoolean(key, value);
	}

	public void a(String key, String value) {
		values.put(key, value);
	}

	public int e(String key) {
		return getInteger(key);
	}

	public boolean m(String key) {
		return getBoolean(key);
	}

	public String i(String key) {
		return values.containsKey(key) ? (String) values.get(key) : "";
	}
}
