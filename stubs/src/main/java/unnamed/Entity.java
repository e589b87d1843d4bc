// Stand-in for the game's entity under its readable name; sn, the obfuscated name, extends it.
package unnamed;

public class Entity {
}
