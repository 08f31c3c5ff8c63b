/*
 * Covers List_Activity and ViewPager_Activity. It checks that tapping the grid opens the pager at
 * the tapped position, that prev and next wrap around, and that save and share write and send a
 * PNG, or do nothing when the folder cannot be made. It also checks that a pinch zooms and a drag
 * then pans the page instead of turning it. The touch helper builds multi-pointer MotionEvents
 * with increasing event times.
 */
package com.meltarel.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.example.util.ExtendedViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
	/**
	 * Each event gets a time 20 ms after the one before, which gesture detectors need.
	 */
	private long time;

	private static ViewPager_Activity openPager(int position) {
		Intent intent = new Intent().putExtra("Folder", "CAT5").putExtra("position", position);
		return Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
	}

	@Test
	public void gridShowsFolderAndTapOpensPagerThere() {
		Intent intent = new Intent().putExtra("Folder", "kampung");
		List_Activity list = Robolectric.buildActivity(List_Activity.class, intent).setup().get();
		GridView grid = list.findViewById(R.id.home_gridview);
		// The kampung asset folder is expected to hold two images.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("kampung", next.getStringExtra("Folder"));
	}

	@Test
	public void prevAndNextWrapAround() {
		ViewPager_Activity pager = openPager(1);
		ExtendedViewPager view = pager.findViewById(R.id.view_pager);
		assertEquals(1, view.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		// With two pages, next from the last page (1) wraps to 0, and prev from 0 wraps back to 1.
		assertEquals(0, view.getCurrentItem());
		pager.findViewById(R.id.prev_image).performClick();
		assertEquals(1, view.getCurrentItem());
		pager.findViewById(R.id.prev_image).performClick();
		assertEquals(0, view.getCurrentItem());
	}

	@Test
	public void saveWritesPngAndShareSendsIt() {
		ViewPager_Activity pager = openPager(0);
		pager.findViewById(R.id.setwall_down).performClick();
		File folder = new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name));
		File[] saved = folder.listFiles();
		assertEquals(1, saved.length);
		// The file name must be Story_Images_ followed by digits, with a .png ending.
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

		pager.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		// The shared URI is read as a path and must lie in the same folder the save used.
		File shared = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(folder, shared.getParentFile());
		assertTrue(shared.isFile());
	}

	@Test
	public void saveAndShareStopWhenTheFileCannotBeMade() throws Exception {
		ViewPager_Activity pager = openPager(0);
		// A plain file that already has the folder's name means the folder cannot be created.
		File blocker = new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name));
		assertTrue(blocker.createNewFile());
		pager.findViewById(R.id.setwall_down).performClick();
		// No toast means the save stopped before it reported anything.
		assertNull(ShadowToast.getLatestToast());
		pager.findViewById(R.id.share_image).performClick();
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void pinchZoomsAndZoomedPagePansInsteadOfTurning() {
		ViewPager_Activity pager = openPager(0);
		ExtendedViewPager view = pager.findViewById(R.id.view_pager);
		View page = null;
		for (int i = 0; i < view.getChildCount(); i++) {
			// The page for position 0 is the child laid out at left 0.
			if (view.getChildAt(i).getLeft() == 0) page = view.getChildAt(i);
		}
		TouchImage_Activity image = (TouchImage_Activity) page;
		float fitted = scaleOf(image);
		float y = image.getHeight() / 2f;
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, y));
		// The pointer index goes in the bits above 8, so this is the second finger coming down.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 60, y, 260, y));
		for (int d = 10; d <= 60; d += 10) {
			// The fingers spread from 200 px apart to 320 px apart, which asks for a zoom of about
			// 1.6.
			image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60 - d, y, 260 + d, y));
		}
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 0, y, 320, y));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, y));
		float zoomed = scaleOf(image);
		// The scale has to rise by more than 20 percent over the fitted scale.
		assertTrue(zoomed > fitted * 1.2f);

		float left = values(image)[Matrix.MTRANS_X];
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, y));
		// A leftward drag of 60 px over the pager. The zoomed image still reaches past the right
		// edge, so the pager lets the page pan.
		for (int x = 180; x >= 140; x -= 20) {
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y));
		}
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 140, y));
		assertEquals(0, view.getCurrentItem());
		// The image's x translation has to move by more than 1 px, which shows that the page
		// panned.
		assertNotEquals(left, values(image)[Matrix.MTRANS_X], 1f);
	}

	private static float[] values(TouchImage_Activity image) {
		float[] v = new float[9];
		image.getImageMatrix().getValues(v);
		return v;
	}

	private static float scaleOf(TouchImage_Activity image) {
		return values(image)[Matrix.MSCALE_X];
	}

	/**
	 * The coordinates come in x,y pairs, one pair per pointer, and pointer ids equal their index.
	 */
	private MotionEvent touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		time += 20;
		// The zeros and ones after the coordinates are meta state, button state, x and y
		// precision, device id and edge flags. The flags after the source are zero as well.
		return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
