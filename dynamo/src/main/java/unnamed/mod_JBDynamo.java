/*
 * Registers the dynamo and motor blocks, their tile entities, names and texture, and adds their
 * crafting recipes. Block IDs default to 185 and 186 and can be overridden from a text config
 * file. The static initializer reads that file before it constructs either block, because the IDs
 * are passed to the block constructors.
 */
package unnamed;

import forge.Configuration;
import forge.MinecraftForgeClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import net.minecraft.client.Minecraft;

public class mod_JBDynamo extends BaseMod {

	private static int blockDynamoID = 185;
	private static int blockMotorID = 186;

	public static Configuration config;
	
    public static uu blockDynamo;
    public static uu blockMotor;
    
    static
    {
    	ReadConfigFile();
    	
    	blockDynamo = new JBBlockDynamo(blockDynamoID);
    	blockMotor = new JBBlockMotor(blockMotorID);
    }

    public mod_JBDynamo()
    {
    	ModLoader.RegisterBlock(blockDynamo, JBItemDynamo.class);
    	ModLoader.RegisterBlock(blockMotor, JBItemMotor.class);
    	
		ModLoader.AddLocalization("blockDynamo.name", "Dynamo");
		ModLoader.AddLocalization("blockMotor.name", "Motor");
		
		ModLoader.RegisterTileEntity(JBTileEntityDynamo.class, "Dynamo");
		ModLoader.RegisterTileEntity(JBTileEntityMotor.class, "Motor");
		
		MinecraftForgeClient.preloadTexture("/dynamo.png");
    }
    
	public String Version()
	{
		return "1.21";
	}
    
    private static void ReadConfigFile()
    {
		// If the file is missing, both defaults stay. Each line is split on "=" and its parts
		// trimmed; only the keys blockDynamo and blockMotor are used, and any other line is
		// ignored.
		File fileConfig = new File(Minecraft.b()+ "/BTWIC2Dynamo.txt");
		
		try
		{
    		if( fileConfig.exists() == false )
    		{
    			return;
    		}
    		
    		String lineTxt = "";
    		
			FileReader freader = new FileReader(fileConfig);
            try (BufferedReader bufferedreader = new BufferedReader(freader))
            {
                // A matching key with no value or with a non-numeric value throws; the catch logs
                // it and stops reading, keeping any IDs already parsed.
                while ((lineTxt = bufferedreader.readLine()) != null)
                {
                	String[] keyValue = lineTxt.split("=");
                    for (int i=0;i<keyValue.length;i++)
                    	keyValue[i]=keyValue[i].trim();
                    
                    if (keyValue[0].equals("blockDynamo"))
                    {
                    	blockDynamoID = ValidateIDFromFile(blockDynamoID, Integer.parseInt(keyValue[1]));
                    }
                    
                    if (keyValue[0].equals("blockMotor"))
                    {
                    	blockMotorID = ValidateIDFromFile(blockMotorID, Integer.parseInt(keyValue[1]));
                    }
                }
            }
		}
		catch( Exception e )
		{
            System.out.println("Failed to load BTWIC\u00b2Dynamo config file");
    		
    		e.printStackTrace();
		}
    }
    
    /**
     * An ID of zero or below falls back to the default, so blockMotor=0 keeps 186.
     */
    private static int ValidateIDFromFile( int iDefaultID, int iIDFromFile )
    {
    	// validation of block ID #
    	
    	if ( iIDFromFile <= 0 )
    	{
    		return iDefaultID;
    	}
    	
    	return iIDFromFile;
    }
	
    /**
     * Both recipes read static fields of mod_IC2 and mod_FCBetterThanWolves. Dynamo: a generator
     * between two cables on top, three gears across the middle, a gearbox below. Motor: a dynamo
     * ringed by five gears, with the itemCable stack built with 2 as its last argument below.
     */
    @Override
	public void ModsLoaded()
	{
		ModLoader.AddRecipe(new iz(blockDynamo, 1, 0), new Object[]
        {
			"CNC", "GGG", " B ",
			Character.valueOf('C'), new iz(mod_IC2.itemCable, 1, 0),
			Character.valueOf('N'), new iz(mod_IC2.blockGenerator, 1, 0),
			Character.valueOf('G'), mod_FCBetterThanWolves.fcGear,
			Character.valueOf('B'), mod_FCBetterThanWolves.fcGearBox
        });
		
		ModLoader.AddRecipe(new iz(blockMotor, 1, 0), new Object[]
		{
			"GGG", "GDG", " C ",
			Character.valueOf('C'), new iz(mod_IC2.itemCable, 1, 2),
			Character.valueOf('G'), mod_FCBetterThanWolves.fcGear,
			Character.valueOf('D'), new iz(blockDynamo, 1, 0)
		});
		
		super.ModsLoaded();
	}

}
