/*
 * Builds six blocks and registers them, their shown names and four tile types with ModLoader. The
 * six @MLProp ids, each held to 1 through 255, default to 190 through 195 when no config sets
 * them. The lit and unlit furnaces are two blocks with two ids but one shown name.
 */
package unnamed;

import forge.MinecraftForgeClient;

public class mod_EE extends BaseMod
{
	@MLProp(min = 1, max = 255)
	public static int alChestID = 190;
	@MLProp(min = 1, max = 255)
	public static int darkMatterFurnaceOnID = 191;
	@MLProp(min = 1, max = 255)
	public static int darkMatterFurnaceOffID = 192;
	@MLProp(min = 1, max = 255)
	public static int glowStoneAggregatorID = 193;
	@MLProp(min = 1, max = 255)
	public static int dmLocusID = 194;
	@MLProp(min = 1, max = 255)
	public static int darkMatterID = 195;

	/**
	 * Null until ModsLoaded runs.
	 */
	public static uu alChest;
	public static uu darkMatterFurnaceOn;
	public static uu darkMatterFurnaceOff;
	public static uu glowStoneAggregator;
	public static uu dmLocus;
	public static uu darkMatter;

	public String Version()
	{
		return "1.0";
	}

	/**
	 * The blocks are built here, once the loader has set the ids from the config file.
	 */
	public void ModsLoaded()
	{
		alChest = new BlockAlchest(alChestID, false).a("alChest");
		// The boolean separates the lit block from the unlit one; both are given the same string.
		darkMatterFurnaceOn = new BlockDarkMatterFurnace(darkMatterFurnaceOnID, true).a("darkMatterFurnace");
		darkMatterFurnaceOff = new BlockDarkMatterFurnace(darkMatterFurnaceOffID, false).a("darkMatterFurnace");
		glowStoneAggregator = new BlockAggregator(glowStoneAggregatorID).a("glowStoneAggregator");
		dmLocus = new BlockLocus(dmLocusID).a("dmLocus");
		darkMatter = new BlockDarkMatter(darkMatterID).a("darkMatter");

		ModLoader.RegisterBlock(alChest);
		ModLoader.RegisterBlock(darkMatterFurnaceOn);
		ModLoader.RegisterBlock(darkMatterFurnaceOff);
		ModLoader.RegisterBlock(glowStoneAggregator);
		ModLoader.RegisterBlock(dmLocus);
		ModLoader.RegisterBlock(darkMatter);

		ModLoader.AddName(alChest, "Alchemical Chest");
		ModLoader.AddName(darkMatterFurnaceOn, "Dark Matter Furnace");
		ModLoader.AddName(darkMatterFurnaceOff, "Dark Matter Furnace");
		ModLoader.AddName(glowStoneAggregator, "Glowstone Aggregator");
		ModLoader.AddName(dmLocus, "Dark Matter Locus");
		ModLoader.AddName(darkMatter, "Dark Matter Block");

		// Each key maps to its class in ModLoader.tileEntities.
		ModLoader.RegisterTileEntity(TileEntityAlchest.class, "Alchest");
		ModLoader.RegisterTileEntity(TileEntityDarkMatterFurnace.class, "DarkMatterFurnace");
		ModLoader.RegisterTileEntity(TileEntityAggregator.class, "Aggregator");
		ModLoader.RegisterTileEntity(TileEntityLocus.class, "Locus");

		MinecraftForgeClient.preloadTexture("/eqex/terrain.png");

		super.ModsLoaded();
	}
}
