// Stand-in for the multiplayer loader's mod base class; no network here.
package unnamed;

public abstract class BaseModMp extends BaseMod {

	/** A packet for the mod came from the server. */
	public void HandlePacket(Packet230ModLoader packet) {
	}
}
