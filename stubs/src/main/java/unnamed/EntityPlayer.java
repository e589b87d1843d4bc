// Stand-in for the game's player under its readable name; gs, the obfuscated name, extends it.
// Achievements and stats go to the client's stat store.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayer extends ls {

	public ix inventory = new ix();
	/** The chat lines the player was told. */
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(fd world) {
		super(world);
		// Its position is at eye height, above its feet.
		b(0.6F, 1.8F);
		bf = 1.62F;
	}

	public double getDistanceSq(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}

	public ItemStack getHeldItem() {
		return inventory.getCurrentItem();
	}

	public void triggerAchievement(Achievement achievement) {
		ModLoader.getMinecraftInstance().I.triggerAchievement(achievement);
	}

	public void addStat(vr stat, int amount) {
		ModLoader.getMinecraftInstance().I.addStat(stat, amount);
	}

	public void addChatMessage(String message) {
		chat.add(message);
	}

	public float getEyeHeight() {
		return 0F;
	}
}
