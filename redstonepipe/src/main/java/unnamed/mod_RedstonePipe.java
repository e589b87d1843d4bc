/*
 * Mod entry point that initializes the BuildCraft core and then the redstone pipe when mods load.
 */
package unnamed;

public class mod_RedstonePipe extends BaseModMp {

	public static mod_RedstonePipe instance;
	
	public void ModsLoaded() {
		super.ModsLoaded();
		// Runs before the pipe setup, which relies on BuildCraft classes.
		mod_BuildCraftCore.initialize();
		RedstonePipeCore.initialize();
		
		instance = this;
	}
	
    /**
     * Version information.
     */
    public String Version() {
        return "2.0.1.1";
    }
    
    /**
     * Configuration Properties.
     */
    
    @MLProp(min = 0, max = 1023)
    public static int RedstonePipeID = 177;
}
