// Stand-in for the loader's mod base class: the hooks the loader calls.
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {

	/** Called once every mod is loaded. */
	public void ModsLoaded() {
	}

	public abstract String Version();

	/** Adds the mod's entity renderers to the host's map, by entity class. */
	public void AddRenderer(Map renderers) {
	}

	/** Adds the mod's texture animations. */
	public void RegisterAnimation(Minecraft minecraft) {
	}

	/** Called each game tick while the mod's in-game hook is set; false unhooks it. */
	public boolean OnTickInGame(Minecraft minecraft) {
		return false;
	}

	/** A player took a stack from the crafting result. */
	public void TakenFromCrafting(gs player, iz stack) {
	}

	/** A player took a stack from a furnace's output. */
	public void TakenFromFurnace(gs player, iz stack) {
	}

	/** A player picked a stack up from the ground. */
	public void OnItemPickup(gs player, iz stack) {
	}

	/** Draws a block with one of the mod's render ids in the inventory. */
	public void RenderInvBlock(cv renderer, uu block, int meta, int renderId) {
	}

	/** Draws a block with one of the mod's render ids in the world; true if it drew it. */
	public boolean RenderWorldBlock(cv renderer, xp world, int x, int y, int z, uu block, int renderId) {
		return false;
	}

	public String toString() {
		return getClass().getSimpleName() + " " + Version();
	}
}
