/*
 * Makes a horizontal drag on the pager reach a zoomed TouchImage_Activity page first: canScroll
 * asks that page whether it can still pan in the drag's direction, and every other view gets
 * ViewPager's default check.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.meltarel.desainrumahminimalisidaman.TouchImage_Activity;

/**
 * The pager of ViewPager_Activity: a drag goes to a zoomed page while that page can still pan in
 * the drag's direction, and turns the page only after that.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof TouchImage_Activity) {
			// A drag to the right gives a positive dx, and it pans toward the image's left edge,
			// so the page is asked about the opposite sign.
			return v.canScrollHorizontally(-dx);
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
