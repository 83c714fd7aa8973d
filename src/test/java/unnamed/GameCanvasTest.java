/*
 * Boots app.SplashMidlet headless and checks, through the midlet's game field, that frames advance
 * while running, freeze when paused or destroyed, and advance again on resume.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.SplashMidlet;

public class GameCanvasTest {

	/**
	 * Each call launches a fresh headless emulator with in-memory record stores and the system
	 * class loader, then returns the midlet it made current.
	 */
	private SplashMidlet start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "app.SplashMidlet" });
		return (SplashMidlet) MIDletBridge.getCurrentMIDlet();
	}

	private int framesAfter(GameCanvas game, int ms) throws Exception {
		Thread.sleep(ms);
		return game.frames;
	}

	@Test
	public void startShowsCanvasCountingFrames() throws Exception {
		SplashMidlet midlet = start();
		int before = midlet.game.frames;
		assertTrue(framesAfter(midlet.game, 300) > before);
		assertSame(midlet.game, Display.getDisplay(midlet).getCurrent());
	}

	@Test
	public void pauseStopsFramesAndResumeGoesOn() throws Exception {
		SplashMidlet midlet = start();
		midlet.pauseApp();
		// Waiting 100 ms, longer than one 50 ms loop pass, lets any frame already in flight land,
		// so the two later readings must match.
		int paused = framesAfter(midlet.game, 100);
		assertEquals(paused, framesAfter(midlet.game, 300));
		midlet.startApp();
		assertTrue(framesAfter(midlet.game, 300) > paused);
	}

	@Test
	public void destroyStopsAndForgetsCanvas() throws Exception {
		SplashMidlet midlet = start();
		GameCanvas game = midlet.game;
		midlet.destroyApp(true);
		assertNull(midlet.game);
		int stopped = framesAfter(game, 100);
		assertEquals(stopped, framesAfter(game, 300));
		midlet.startApp();
	}
}
