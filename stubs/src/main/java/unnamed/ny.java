// Stand-in for the game's achievement (obfuscated name): created with an icon and a parent. Its fourth
// declared field is its description too, kept with Achievement's.
package unnamed;

public class ny extends Achievement {

	private final Object icon;
	private boolean special;
	private final String key;
	private String description;

	public ny(int id, String key, int column, int row, iz icon, ny parent) {
		this(id, key, column, row, (Object) icon, parent);
	}

	public ny(int id, String key, int column, int row, gm icon, ny parent) {
		this(id, key, column, row, (Object) icon, parent);
	}

	public ny(int id, String key, int column, int row, uu icon, ny parent) {
		this(id, key, column, row, (Object) icon, parent);
	}

	private ny(int id, String key, int column, int row, Object icon, ny parent) {
		super(id, key, column, row, parent);
		this.icon = icon;
		this.key = key;
	}

	public String getDescription() {
		return description != null ? description : super.getDescription();
	}

	void setDescription(String text) {
		description = text;
		super.setDescription(text);
	}

	/** Marks it special. */
	public ny b() {
		special = true;
		return this;
	}

	/** Registers it. */
	public ny c() {
		return this;
	}
}
