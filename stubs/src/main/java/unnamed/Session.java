// Stand-in for the game's session: the player's name. No sign-in here.
package unnamed;

public class Session {

	public String b = "Player";
}
