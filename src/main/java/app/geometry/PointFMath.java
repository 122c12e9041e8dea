package app.geometry;

import android.graphics.PointF;

import app.ui.jalnora.StringResolver;

public abstract class PointFMath {

    public static final PointF tmpPoint = new PointF();

    public static float lerp(final float start, final float stop, final float percent) {
        return StringResolver.interpolate(stop, start, percent, start);
    }

    public static PointF add(final PointF a, final PointF b) {
        return new PointF(a.x + b.x,  a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Floor modulus of both values truncated to int.
     */
    public static int floorMod(float value, float divisor) {
        // Both arguments are truncated toward zero first; a divisor that truncates to 0 throws
        // ArithmeticException.
        final int intValue = (int) value;
        final int intDivisor = (int) divisor;
        int div = intValue / intDivisor;
        // If the signs are different obtain the floor value of the result
        if ((intValue ^ intDivisor) < 0 && (div * intDivisor != intValue)) {
            div--;
        }
        // Example: floorMod(-7, 3) adjusts div to -3, so the result is 2, taking the divisor's
        // sign.
        return intValue - intDivisor * div;
    }
}
