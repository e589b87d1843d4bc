// Stand-in for the game's block step sound; no sound is played.
package unnamed;

public class StepSound {
}
