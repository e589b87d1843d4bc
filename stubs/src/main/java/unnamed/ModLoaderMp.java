// Stand-in for the multiplayer mod loader: packets go nowhere, as no server is connected.
package unnamed;

public class ModLoaderMp {

	public static void RegisterNetClientHandlerEntity(Class entity, int id) {
	}

	public static void SendPacket(BaseModMp mod, Packet230ModLoader packet) {
	}

	public static BaseModMp GetModInstance(Class mod) {
		for (BaseMod loaded : ModLoader.mods) {
			if (loaded.getClass() == mod) {
				return (BaseModMp) loaded;
			}
		}
		return null;
	}
}
