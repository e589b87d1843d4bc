/*
 * Draws the teleporter's frequency screen and lets the player step the tile entity's frequency,
 * wrapping it into 0 to 99. Buttons built in initGui reach actionPerformed, which reads the
 * frequency, adjusts it and writes it back. drawScreen then shows the value in a bordered box,
 * plus a warning when the tile entity reports it as already used. On close, a changed frequency is
 * re-registered by removeOldFrequency followed by addNewFrequency, and the window id and player
 * are passed to sendPlacePacket.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiTF2Teleporter extends GuiContainer {

	protected TileEntityTF2Teleporter inventory;
	
    public GuiTF2Teleporter(ContainerTF2Teleporter containerTF2Teleporter, TileEntityTF2Teleporter tileEntityTF2Teleporter) {
        super(containerTF2Teleporter);
        inventory = tileEntityTF2Teleporter;
    }
    
    @Override
	protected void drawGuiContainerBackgroundLayer(float f) {
        // The colour is reset to opaque white so the texture is not tinted. The panel is centred
        // by halving the spare space: for example, a 400-wide screen with a 176-wide panel gives j
        // = 112.
        int i = mc.renderEngine.getTexture("/TF2/Teleporter/GUITeleporter.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(i);
        int j = (width - xSize) / 2;
        int k = (height - ySize) / 2;
        drawTexturedModalRect(j, k, 0, 0, xSize, ySize);
    }

    @SuppressWarnings("unchecked")
	@Override
	public void initGui() {
    	// The ids are what actionPerformed switches on. Ids 1 and 3 sit left of centre for -1 and
    	// -10, and ids 0 and 2 sit right of centre for +1 and +10.
    	buttonList.add(new GuiButton(0, width / 2 + 12, height / 2 - 40, 20, 20, ">"));
    	buttonList.add(new GuiButton(1, width / 2 - 32, height / 2 - 40, 20, 20, "<"));
    	buttonList.add(new GuiButton(2, width / 2 + 34, height / 2 - 40, 20, 20, ">>"));
    	buttonList.add(new GuiButton(3, width / 2 - 54, height / 2 - 40, 20, 20, "<<"));
    	super.initGui();
    }
    
    @Override
	public void drawScreen(int i, int j, float f) {
    	super.drawScreen(i, j, f);
    	// Lighting is switched off while the flat box and text are drawn, and switched back on at
    	// the end.
    	GL11.glDisable(GL11.GL_LIGHTING);
		// The frequency's decimal string is measured, so the box and text are both centred on
		// width/2. For example, text 12 pixels wide spans width/2-6 to width/2+6.
		drawStringBorder(width / 2 - fontRenderer.getStringWidth(inventory.getCurrentFrequency() + "") / 2, height / 2 - 34, width / 2 + fontRenderer.getStringWidth(inventory.getCurrentFrequency() + "") / 2);
    	fontRenderer.drawString(inventory.getCurrentFrequency() + "", width / 2 - fontRenderer.getStringWidth(inventory.getCurrentFrequency() + "") / 2, height / 2 - 34, 0x404040);
    	if (inventory.isAlreadyUsed())
    		fontRenderer.drawString("" + "Frequency is already in use!", width / 2 - fontRenderer.getStringWidth("" + "Frequency is already in use!") / 2, height / 2 - 15, 0x404040);
    	GL11.glEnable(GL11.GL_LIGHTING);
    }
    
    @Override
	public void onGuiClosed() {
        // Without a player, the method returns before frequencies are touched or the packet is
        // sent.
        if (mc.thePlayer == null) {
            return;
        }
        // Registration changes only when the value differs from the one recorded as old; the old
        // entry is removed before the new one is added.
        if(inventory.currentFrequency != inventory.oldFrequency) {
        	inventory.removeOldFrequency();
        	inventory.addNewFrequency();
        }
        mc.playerController.sendPlacePacket(inventorySlots.windowId, mc.thePlayer);
    }

    @Override
	protected void actionPerformed(GuiButton guibutton) {
    	int f = inventory.getCurrentFrequency();
    	// Any other button id leaves f unchanged, but it is still written back below.
    	switch(guibutton.id) {
    	case 0 : f++; break;
    	case 1 : f--; break;
    	case 2 : f += 10; break;
    	case 3 : f -=10; break;
    	}
    	// One step of 100 wraps the value, provided it started within 0 to 99, because no step
    	// exceeds 10. At 95, ">>" gives 105 and then 5; at 3, "<<" gives -7 and then 93.
    	if (f < 0)
    		f += 100;
    	if (f > 99)
    		f -= 100;
    	inventory.setCurrentFrequency(f);
    }
    
    /**
     * i and k are the text's left and right edges and j its top. A black frame is drawn one pixel
     * outside a white fill, reaching 9 to 10 pixels below j to cover one line of text.
     */
    protected void drawStringBorder(int i, int j, int k) {
    	drawRect(i - 3, j - 3, k + 3, j + 10, 0xff000000);
        drawRect(i - 2, j - 2, k + 2, j + 9, 0xffffffff);
    }
    
    @Override
	protected void drawGuiContainerForegroundLayer() {
        // Foreground coordinates are relative to the panel, so centring uses xSize/2 rather than
        // width/2.
        fontRenderer.drawString(inventory.getInvName(), xSize / 2 - fontRenderer.getStringWidth(inventory.getInvName()) / 2, 10, 0x404040);
        fontRenderer.drawString("Frequency", xSize / 2 - fontRenderer.getStringWidth("Frequency") / 2, 28, 0x404040);
        
    }
}
