// Stand-in for the game's client world (obfuscated name); World, the host's world, extends it.
package unnamed;

public class mm extends fd {

	/** The entity with an id, or null. */
	public sn b(int id) {
		for (Object entity : loadedEntityList) {
			if (entity instanceof sn && ((sn) entity).aD == id) {
				return (sn) entity;
			}
		}
		return null;
	}
}
