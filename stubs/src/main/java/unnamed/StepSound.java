// Stand-in for the game's step sound under its readable name.
package unnamed;

public class StepSound extends ct {
}
