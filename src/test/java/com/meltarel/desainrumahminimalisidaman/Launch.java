/*
 * Walks the app screen by screen. It starts from the manifest's launcher intent, builds that
 * activity, lets it settle, and draws its decor view into a PNG. It then waits for the intent the
 * activity starts next. The loop ends when a screen starts nothing within about three seconds.
 */
package com.meltarel.desainrumahminimalisidaman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would: opens the manifest's launcher activity, follows each screen
 * that it opens, and writes every screen reached as target/screen-N-Name.png.
 * Run with `mvn test -Dtest=Launch`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		for (int n = 1; intent != null; n++) {
			Class<? extends Activity> screen =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			settle(5);
			File png = new File("target", "screen-" + n + "-" + screen.getSimpleName() + ".png");
			View root = activity.getWindow().getDecorView();
			// The decor view's size comes from Robolectric's layout pass; the bitmap needs it to
			// be above zero.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen " + n + " written to " + png.getAbsolutePath());
			intent = null;
			// Waits up to 30 steps of 100 ms for a next screen. That is long enough for a timed
			// hop such as the splash screen.
			for (int i = 0; i < 30 && intent == null; i++) {
				settle(1);
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}

	/** Lets real time and the main looper's clock run, so that threads and Picasso deliver. */
	private static void settle(int steps) throws InterruptedException {
		for (int i = 0; i < steps; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
