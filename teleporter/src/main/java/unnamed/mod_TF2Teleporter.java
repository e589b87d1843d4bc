/*
 * Registers two teleporter blocks, four items, the teleporter tile entity with its renderer, three
 * entities with renderers, and six crafting recipes. Block IDs and sound volumes come from
 * TF2Teleporter.properties in the game directory. The static block fields call ID during class
 * initialization, before the constructor runs, and the constructor reads the volumes last through
 * getVolume. When a block ID cannot be read, ID also writes default entries into the file, so a
 * later getVolume call on a fresh install can find values.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class mod_TF2Teleporter  extends BaseMod {

	/**
	 * A failed ID lookup yields 233 here, and 234 for the red block below.
	 */
	public static  final Block teleporterBlockBlue = new BlockTF2TeleporterBlue(ID("blockIDblue")).
	setHardness(0.5F).
	setResistance(2000F).
	setStepSound(Block.soundWoodFootstep).
	setBlockName("TF2 Teleporter");

	public static  final Block teleporterBlockRed = new BlockTF2TeleporterRed(ID("blockIDred")).
			setHardness(0.5F).
			setResistance(2000F).
			setStepSound(Block.soundWoodFootstep).
			setBlockName("TF2 Teleporter");
	
	/**
	 * Item IDs are fixed numbers in code, unlike the block IDs.
	 */
	public static final Item teleporterItemBlue = new ItemTF2Teleporter(2813).
	setIconIndex(ModLoader.addOverride("/gui/items.png", "/TF2/Teleporter/teleporterItemBlue.png")).
	setItemName("TF2 Teleporter");
	
	public static final Item teleporterItemRed = new ItemTF2Teleporter(2816).
			setIconIndex(ModLoader.addOverride("/gui/items.png", "/TF2/Teleporter/teleporterItemRed.png")).
			setItemName("TF2 Teleporter");

	public static final Item teleporterBase = new ItemTF2TeleporterPiece(2814).
	setIconIndex(ModLoader.addOverride("/gui/items.png", "/TF2/Teleporter/teleporterBase.png")).
	setItemName("Teleporter Base");

	public static final Item teleporterPropeller = new ItemTF2TeleporterPiece(2815).
	setIconIndex(ModLoader.addOverride("/gui/items.png", "/TF2/Teleporter/teleporterPropeller.png")).
	setItemName("Teleporter Propeller");

	public static float teleportVolume = 0.2f;
	public static float spinVolume = 0.1f;

	public String Version() {
		return "1.7.3";
	}
	
	/**
	 * Both propeller entities share the model. The boolean given to RenderTF2Propeller is true
	 * only for the red one.
	 */
	public void AddRenderer(Map map)
	{
		map.put(EntityTF2TeleporterBase.class, new RenderTF2Base(new ModelTF2TeleporterBase(), 0.5F));
		map.put(EntityTF2TeleporterPropellerBlue.class, new RenderTF2Propeller(new ModelTF2TeleporterPropeller(), 0.5F, false));
		map.put(EntityTF2TeleporterPropellerRed.class, new RenderTF2Propeller(new ModelTF2TeleporterPropeller(), 0.5F, true));
		
	}


	public mod_TF2Teleporter() {
		ModLoader.RegisterBlock(teleporterBlockBlue);
		
		ModLoader.AddName(teleporterBlockBlue, "TF2 Teleporter");
		
		ModLoader.RegisterBlock(teleporterBlockRed);
		
		ModLoader.AddName(teleporterBlockRed, "TF2 Teleporter");
		
		ModLoader.AddName(teleporterItemBlue, "TF2 Teleporter");
		ModLoader.AddName(teleporterItemRed, "TF2 Teleporter");
		ModLoader.AddName(teleporterBase, "Teleporter Base");
		ModLoader.AddName(teleporterPropeller, "Teleporter Propeller");

		ModLoader.RegisterTileEntity(TileEntityTF2Teleporter.class, "TF2 Teleporter", 
				(new TileEntityTF2TeleporterRenderer()));
		// Each entity class gets a fresh ID from getUniqueEntityId.
		ModLoader.RegisterEntityID(EntityTF2TeleporterBase.class, "TF2Base", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityTF2TeleporterPropellerBlue.class, "TF2PropellerBlue", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityTF2TeleporterPropellerRed.class, "TF2PropellerRed", ModLoader.getUniqueEntityId());

		// Seven iron ingots, with the middle cells of the top and bottom rows empty.
		ModLoader.AddRecipe(new ItemStack (teleporterBase, 1), new Object[] {
			"X X",
			"XXX",
			"X X", 
			
			'X', Item.ingotIron});
		// Two lit redstone torches, four redstone and three iron ingots.
		ModLoader.AddRecipe(new ItemStack (teleporterPropeller, 1), new Object[] {
			"#Y#",
			"YYY",
			"XXX", 

			'X', Item.ingotIron,
			'Y', Item.redstone,
			'#', Block.torchRedstoneActive});
		// Dye above propeller above base. The dye damage value 4 gives the blue item and 1 gives
		// the red one.
		ModLoader.AddRecipe(new ItemStack (teleporterItemBlue, 1), new Object[] {
			"#",
			"X", 
			"Y", 

			'X', teleporterPropeller,
			'Y', teleporterBase,
			'#', new ItemStack(Item.dyePowder, 1, 4)});
		ModLoader.AddRecipe(new ItemStack (teleporterItemRed, 1), new Object[] {
				"#",
				"X", 
				"Y", 

				'X', teleporterPropeller,
				'Y', teleporterBase,
				'#', new ItemStack(Item.dyePowder, 1, 1)});
		// Dye placed over an existing teleporter item switches it to the other colour.
		ModLoader.AddRecipe(new ItemStack(teleporterItemRed, 1), new Object[] {
			"X",
			"Y",
			
		'Y', teleporterItemBlue,
		'X', new ItemStack(Item.dyePowder, 1, 1)});
		ModLoader.AddRecipe(new ItemStack(teleporterItemBlue, 1), new Object[] {
			"X",
			"Y",
			
		'Y', teleporterItemRed,
		'X', new ItemStack(Item.dyePowder, 1, 4)});
		
		// These replace the 0.2 and 0.1 field defaults, which a failure also yields.
		teleportVolume = getVolume("volumeTeleport");
		spinVolume = getVolume("volumeSpin");
	}
	
    /**
     * A missing file, a missing key (parseInt of null throws NumberFormatException) or a
     * non-numeric value all end in the catch. The catch returns 234 for blockIDred and 233 for
     * every other name, whatever the file holds.
     */
    private static int ID(String name)
    {
    	try
    	{
			Properties p = new Properties();
			String loca = Minecraft.getMinecraftDir() + "/TF2Teleporter.properties";
			try (FileInputStream in = new FileInputStream(loca)) { p.load(in); }
			String x = p.getProperty(name);
			return Integer.parseInt(x);
		}
    	catch(Exception e)
    	{
    		// No readable config yet: write one with the default values
    		Properties properties = new Properties();
    		File file = new File(Minecraft.getMinecraftDir().getPath() + File.separator + "/TF2Teleporter.properties");
    		try
    		{
    			// Any failure, including one missing or non-numeric key, adds the defaults of the
    			// missing keys to the file when it is writable and keeps the values already there.
    			if(!file.exists())
    				file.createNewFile();
    			try (FileInputStream in = new FileInputStream(file)) { properties.load(in); }
    			// A read-only file is left untouched, yet the default is still returned below.
    			if(file.canWrite())
    			{
    				properties.putIfAbsent("blockIDblue", 233+ "");
    				properties.putIfAbsent("blockIDred", 234 + "");
    				properties.putIfAbsent("volumeTeleport", 0.2D + "");
    				properties.putIfAbsent("volumeSpin", 0.1D + "");
    				try (FileOutputStream out = new FileOutputStream(file)) { properties.store(out, "TF2 Teleporter Properties"); }
					
    			}        	
    		}
    		catch(Exception ex)
    		{
    			System.out.println("Could not create TF2Teleporter.properties");
				ex.printStackTrace();
    		}

    		if (name.equals("blockIDred")){
    			return 234;
    		}
    		return 233;
		}

    }

	/**
	 * Reads the file anew on each call and never writes it. A missing key makes parseFloat throw,
	 * which the catch turns into the default.
	 */
	private static float getVolume(String name)
	{
		try
		{
			Properties p = new Properties();
			String loca = Minecraft.getMinecraftDir() + "/TF2Teleporter.properties";
			try (FileInputStream in = new FileInputStream(loca)) { p.load(in); }
			String x = p.getProperty(name);
			return Float.parseFloat(x);
		}
		catch(Exception e)
		{
			System.out.println("Could not detect Soundvolume");
			e.printStackTrace();
			// The written defaults: 0.1 for volumeSpin, 0.2 otherwise.
			return name.equals("volumeSpin") ? 0.1f : 0.2f;
		}		
	}

	

}
