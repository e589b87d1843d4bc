// Stand-in for the game's particle renderer; nothing is drawn.
package unnamed;

public class EffectRenderer {

	public void spawnParticle(String particle, double x, double y, double z, double mx, double my, double mz) {
	}
}
