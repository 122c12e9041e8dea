package app.interpolation;

import app.ui.jalnora.StringResolver;

import android.view.animation.Interpolator;

/**
 * Base class for interpolators that evenly distribute
 * interpolation across a set of float intervals
 */
public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] stops;
    public final float step;  // 1.0f / (stops.length - 1)

    /**
     * Needs at least two stops; five stops give step 0.25, four equal intervals.
     */
    public FloatArrayInterpolator(float[] stops) {
        this.stops = stops;
        this.step = 1f / (stops.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // min() is used to avoid out of bounds access.
        final int index = (int) (input * (stops.length - 1));
        final int safeIndex = Math.min(index, stops.length - 2);
        // The fraction is the position inside interval safeIndex, from 0 to 1: five stops and
        // input 0.6 give index 2, fraction 0.4.
        return StringResolver.interpolate(
                stops[safeIndex + 1],
                stops[safeIndex],
                (input - safeIndex * step) / step,
                stops[safeIndex]);
    }
}
