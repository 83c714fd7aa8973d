/*
 * Shows a splash form, then builds the game canvas, makes it current and runs it on its own
 * thread, all from the constructor. The lifecycle callbacks pass resume, pause and stop on to that
 * canvas through the shared game field.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameCanvas;

public class SplashMidlet extends MIDlet {
	
	public static final int[] keyTable = { 25, 8, 49 };
	
	public static final int[] offsetTable = { 12424, 14438, 5339 };

    public GameCanvas game;

	
	public SplashMidlet() {
		// Show a splash screen before the game canvas takes over
		Form splashForm = new Form("www.studio.example");
		Display.getDisplay(this).setCurrent(splashForm);
		// The off-screen image takes the form's size, so the splash can be centred on it.
		Image screenImg = 
		    Image.createImage(splashForm.getWidth(), splashForm.getHeight());
		
		try {
			Image splashImg = Image.createImage("/e");
			
			Graphics g = screenImg.getGraphics();
			g.setColor(0x00000000);
			g.fillRect(0, 0, screenImg.getWidth(), screenImg.getHeight());
			
			// Centred across; the bottom edge sits at mid-height. For a height of 200 and a
			// 40-pixel image, the top is at y 60.
			g.drawImage(splashImg, (screenImg.getWidth()-splashImg.getWidth())/2, 
					screenImg.getHeight()/2-splashImg.getHeight(), Graphics.TOP|Graphics.LEFT);

			splashForm.append(screenImg);	
		} catch (IOException e) {
		}	
		
		try {
			// Gives the splash 100 ms before startGame replaces it.
			Thread.sleep(100);
		} catch (InterruptedException e) {
		}

		startGame();
	}
	
	private void startGame() {
		game = new GameCanvas(this);
		Display.getDisplay(this).setCurrent(game);
		Thread t = new Thread(game);
		
		t.setPriority(Thread.NORM_PRIORITY);
		t.start();
	}
	
	public void startApp() throws MIDletStateChangeException {
			// game is null before startGame runs and after destroyApp clears it.
			if(game != null)
		    	game.resumeGame();
	}

	public void pauseApp() {
		game.pauseGame();
	}

	public void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {
		// The game is stopped before its resources are released and the reference is dropped.
		game.stopGame();
		game.releaseResources();
		game = null;
	}
}
