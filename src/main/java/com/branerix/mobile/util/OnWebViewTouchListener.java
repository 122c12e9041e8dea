/*
 * Subclasses override the empty onTap. Each ACTION_DOWN resets the start point and the moved flag,
 * so every gesture is judged on its own. onTouch always returns false, so the view still handles
 * the events itself.
 */
package com.branerix.mobile.util;

import android.view.MotionEvent;
import android.view.View;

// Calls onTap() when a touch ends without having moved further than movementLength.
public class OnWebViewTouchListener implements View.OnTouchListener {
	private boolean hasBeenMoved = false;
	private int initialX = 0;
	private int initialY = 0;
	private final static int movementLength = 55; // pixels

	public void onTap() {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent ev) {
		boolean result = false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialX = (int) ev.getRawX();
			initialY = (int) ev.getRawY();
			hasBeenMoved = false;
			break;
		case MotionEvent.ACTION_MOVE:
			final int newX = (int) ev.getRawX();
			final int newY = (int) ev.getRawY();
			final int xDiff = Math.abs(newX - initialX);
			final int yDiff = Math.abs(newY - initialY);
			// Distance is summed per axis: 30 px right plus 30 px down is 60, more than 55, so the
			// touch counts as moved.
			if ((xDiff + yDiff) > movementLength)
				hasBeenMoved = true;
			break;
		case MotionEvent.ACTION_UP:
			if (!hasBeenMoved)
				onTap();
			break;
		}
		return result;
	}
}
