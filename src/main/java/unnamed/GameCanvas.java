/*
 * Shows a frame counter on a black screen: run loops every 50 ms, bumping the count and requesting
 * a repaint unless paused, until stopGame clears the flag.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class GameCanvas extends Canvas implements Runnable {

	private MIDlet midlet;

	/**
	 * Package-visible so tests can read it; only run writes it, and volatile lets paint and other
	 * threads see new values.
	 */
	volatile int frames;

	private volatile boolean paused;

	private volatile boolean running = true;

	public GameCanvas(MIDlet midlet) {
		this.midlet = midlet;
	}

	public void run() {
		while (running) {
			if (!paused) {
				frames++;
				repaint();
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x00000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x00FFFFFF);
		g.drawString("Frame " + frames, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void pauseGame() {
		paused = true;
	}

	public void resumeGame() {
		paused = false;
	}

	public void stopGame() {
		running = false;
	}

	public void releaseResources() {
		midlet = null;
	}
}
