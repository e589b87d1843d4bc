// Stand-in for the game's stat store: the achievements a player has and each stat's value.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatFileWriter {

	private final Set<vr> achievements = new HashSet<vr>();
	private final Map<vr, Integer> stats = new HashMap<vr, Integer>();

	public void triggerAchievement(Achievement achievement) {
		achievements.add(achievement);
	}

	public void addStat(vr stat, int amount) {
		stats.put(stat, a(stat) + amount);
	}

	/** Whether the achievement is unlocked. */
	public boolean a(ny achievement) {
		return achievements.contains(achievement);
	}

	/** A stat's value. */
	public int a(vr stat) {
		return stats.containsKey(stat) ? stats.get(stat) : 0;
	}
}
