/*
 * Starts Splash_Activity and checks that it starts Home_Activity after a real-time delay and then
 * finishes.
 */
package com.meltarel.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensHomeAfterTwoSeconds() throws Exception {
		Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		// Nothing may start right away; the hop comes only after the delay.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Intent next = null;
		// Polls for up to five seconds of real time, in 50 steps of 100 ms, without idling the
		// main looper.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
