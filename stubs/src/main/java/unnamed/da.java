// Stand-in for the game's screen (obfuscated name of GuiScreen); nothing is drawn.
package unnamed;

public class da {
}
