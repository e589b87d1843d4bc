/*
 * Sets up the redstone pipe: creates the block with the configured ID, names and registers it,
 * adds a crafting recipe for eight pipes, and registers the pipe's tile entity.
 */
package unnamed;

import buildcraft.core.CoreProxy;

import evnetor.BlockRedstonePipe;
import evnetor.TileRedstonePipe;

public class RedstonePipeCore {
	
	private static boolean initialized = false;
	
	private static BlockRedstonePipe redstonePipeBlock;

    public static void initialize() {
        // Once the flag is set, later calls return early, so the block and recipe are registered
        // just once.
        if (initialized) {
            return;
        }
        
        initialized = true;
        
        CraftingManager craftingmanager = CraftingManager.a();
        
        redstonePipeBlock = new BlockRedstonePipe(mod_RedstonePipe.RedstonePipeID);
        
        CoreProxy.addName(redstonePipeBlock.a("redstonePipe"), "Redstone Pipe");
        
        ModLoader.RegisterBlock(redstonePipeBlock);
        
        // The recipe is a 3x3 grid with blank top and bottom rows and P G P in the middle row;
        // each letter maps to the item or block after it.
        craftingmanager.a(new ItemStack(redstonePipeBlock, 8), new Object[] { "   ", "PGP", "   ", Character.valueOf('P'), Item.aA, Character.valueOf('G'), Block.N });
        
        ModLoader.RegisterTileEntity(TileRedstonePipe.class, "RedstonePipe");
        
	}
}
