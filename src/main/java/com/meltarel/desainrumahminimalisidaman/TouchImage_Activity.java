/*
 * Image page for the pager that keeps zoom and position in one Matrix. onSizeChanged resets the
 * matrix to the fitted 1x view. The pinch listener and one-finger moves scale or translate the
 * matrix, and each change is clamped by keepInside before it is applied. canScrollHorizontally
 * reads the same mapped image rect, which lets ExtendedViewPager decide between panning and
 * turning the page.
 */
package com.meltarel.desainrumahminimalisidaman;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Page view of ViewPager_Activity: an ImageView that zooms by pinch, from the fitted size (1x) up
 * to MAX_ZOOM, and while zoomed pans by a one-finger drag that stops at the image's edges.
 */
public class TouchImage_Activity extends ImageView {
	static final float MAX_ZOOM = 4f;
	private final Matrix matrix = new Matrix();
	private final PointF last = new PointF();
	private final ScaleGestureDetector scaleDetector;
	private float zoom = 1f;

	public TouchImage_Activity(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The factor is relative to the current zoom. For example, at zoom 3.5 a pinch
				// factor of 1.5 asks for 5.25, which is clamped to 4, so the factor becomes 4/3.5
				// ≈ 1.14 and zoom ends at exactly 4.
				float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
				zoom *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInside();
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable d = getDrawable();
		// With no drawable yet, the matrix is left as it was.
		if (d == null) return;
		// Back to 1x: the whole image fitted and centred in the view.
		zoom = 1f;
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Panning needs exactly one finger and a zoom above 1. Each move uses the last point
		// stored by the event before it, starting with ACTION_DOWN.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && zoom > 1f) {
			matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
			keepInside();
		}
		// When the first finger of a pinch lifts, the drag goes on from the finger that stays.
		int finger = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		last.set(event.getX(finger), event.getY(finger));
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF r = imageRect();
		// The 0.5 px slack keeps float rounding from reporting a tiny overhang. A negative
		// direction asks whether image content lies past the left edge.
		return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
	}

	private RectF imageRect() {
		Drawable d = getDrawable();
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(r);
		return r;
	}

	/** Centres the image on an axis where it is smaller than the view, else keeps the view covered. */
	private void keepInside() {
		RectF r = imageRect();
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, int size) {
		// For example, with size 100, an image from -10 to 80 is 90 wide, so it shifts by 15 and
		// sits from 5 to 95. An image from 20 to 220 shifts by -20, and one from -50 to 80 shifts
		// by 20 so that its end meets 100.
		if (end - start <= size) return (size - start - end) / 2;
		if (start > 0) return -start;
		return end < size ? size - end : 0;
	}
}
