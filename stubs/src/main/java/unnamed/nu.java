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

	public void a(String key, byte value) {
		setByte(key, value);
	}

	public void a(String key, short value) {
		setShort(key, value);
	}

	public void a(String key, nu value) {
		values.put(key, value);
	}

	public byte c(String key) {
		return getByte(key);
	}

	public short d(String key) {
		return getShort(key);
	}

	/** A compound inside this one; an empty one if there is none. */
	public nu k(String key) {
		return values.containsKey(key) ? (nu) values.get(key) : new nu();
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
