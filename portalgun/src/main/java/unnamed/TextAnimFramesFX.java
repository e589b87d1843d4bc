package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public class TextAnimFramesFX extends aw
{

	protected int[] fileBuf;
	private int tick = 0;
	private int srcSize;
	private int numFrames;
	/**
	 * a holds 4 bytes (RGBA) per pixel of a square canvas. For example, 1024 bytes give 256
	 * pixels, which is 16 x 16. These initialisers run after super(i), so a is already set.
	 */
	private int width = (int)Math.sqrt(this.a.length / 4);
	private int height = (int)Math.sqrt(this.a.length / 4);


	public TextAnimFramesFX(int i, String s, int index)
	{
		super(i);
		this.e = 1;
		numFrames = 0;
		srcSize = 0;
		this.f = index;

		try
		{
			// Import source
			BufferedImage image = ImageIO.read(Minecraft.class.getResource(s));

			srcSize = image.getHeight(); // frames assumed square
			fileBuf = new int[image.getWidth()*image.getHeight()];
			// Frames sit side by side in one strip. A 64x16 image gives 4 frames of 16.
			numFrames = image.getWidth()/image.getHeight();

			//Scale if necessary so that the target texture canvas is fully filled
			if(image.getHeight() != height)
			{
				// For example, a 128x32 strip on a 16 canvas becomes 64x16.
				int newWidth = image.getWidth() * width / srcSize;
				int newHeight = image.getHeight() * height / srcSize;
				BufferedImage scaledImage = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = scaledImage.createGraphics();
				g.drawImage(image, 0, 0, newWidth, newHeight, 0, 0, image.getWidth(), image.getHeight(), null);

				fileBuf = new int[scaledImage.getWidth()*scaledImage.getHeight()];
				srcSize = scaledImage.getHeight();

				//Put the scaled image into the file buffer
				scaledImage.getRGB(0, 0, newWidth, newHeight, fileBuf, 0, newWidth);
			}
			else
			{
				//Put the image from the file into the file buffer
				image.getRGB(0, 0, image.getWidth(), image.getHeight(), fileBuf, 0, image.getWidth());
			}

		}
		catch (IOException | IllegalArgumentException e)
		{
			e.printStackTrace();
		}
	}


	public void a()
	{
		// srcSize stays 0 when the image failed to load; a strip narrower than tall has no frames.
		if(srcSize == 0 || numFrames == 0) return;	//failsafe 

		//Shift to next sprite
		tick++;
		// tick advances before drawing, so the first call shows frame 1.
		tick %= numFrames;

		//copy values to animation buffer
		for(int i = 0; i < height; i++)
		{
			// srcSize*numFrames is the strip width, so this is the start of row i.
			int srcY = srcSize*(i*numFrames);
			for(int j = 0; j < width; j++)
			{
				int srcX = srcSize*tick + j;	//X position of next frame

				int color = fileBuf[srcY + srcX];								//Color of source pixel

				int targetPos = i*width + j;

				//Determine color values
				int b = color & 0xff;
				int g = (color >> 8) & 0xff;
				int r = (color >> 16) & 0xff;
				int alpha = (color >> 24) & 0xff;

				//Mix the colour channels when the flag is set
				if(this.c)
				{
					// For red 255 with green and blue at 0, all three channels become 76.
					int gray = (r*30+g*59+b*11)/100;
					g = (r*30+g*70)/100;
					b = (r*30+b*70)/100;

					r = gray;
				}

				//Apply to texture buffer
				a[targetPos*4 + 0] = (byte)r;
				a[targetPos*4 + 1] = (byte)g;
				a[targetPos*4 + 2] = (byte)b;
				a[targetPos*4 + 3] = (byte)alpha;
			}
		}
	}

}
