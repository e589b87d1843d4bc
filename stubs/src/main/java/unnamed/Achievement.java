// Stand-in for the game's achievement under its readable name: id, key, parent and description (the
// fourth declared field, which mods rewrite by reflection).
package unnamed;

public class Achievement extends vr {

	public final int column, row;
	public final Achievement parent;
	private String description;

	public Achievement(int id, String key, int column, int row, Achievement parent) {
		super(id, key);
		this.column = column;
		this.row = row;
		this.parent = parent;
		description = key;
	}

	public String getDescription() {
		return description;
	}

	void setDescription(String text) {
		description = text;
	}
}
