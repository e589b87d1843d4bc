// Stand-in for the game's player controller, which tells the server what the player does; no network.
package unnamed;

public class PlayerController {

	public void sendPlacePacket(int windowId, EntityPlayer player) {
	}
}
