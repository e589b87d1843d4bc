// Stand-in for the game's world save handler (obfuscated name).
package unnamed;

public class wt {
}
