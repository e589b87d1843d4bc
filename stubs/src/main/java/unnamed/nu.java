// Stand-in for the game's NBT compound (obfuscated name): named values, saved and loaded by tiles.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class nu {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public void a(String key, int value) {
		values.put(key, value);
	}

	public void a(String key, boolean value) {
		values.put(key, value);
	}

	public void a(String key, String value) {
		values.put(key, value);
	}

	public int e(String key) {
		return values.containsKey(key) ? (Integer) values.get(key) : 0;
	}

	public boolean m(String key) {
		return values.containsKey(key) && (Boolean) values.get(key);
	}

	public String i(String key) {
		return values.containsKey(key) ? (String) values.get(key) : "";
	}
}
