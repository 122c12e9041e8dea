/*
 * Holds one animation segment: a start and end value, the frames they sit at, and optional
 * interpolators, either one for the whole value or separate ones for x and y. getStartProgress and
 * getEndProgress derive where the segment sits as fractions of the composition, normalizing frames
 * against composition.l and composition.m. Each result is computed on first call and cached in
 * startProgress or endProgress. A keyframe built without a composition reports progress 0 to 1, so
 * it covers the whole animation.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import a3.a_2;

import i3.d_2;

public class Keyframe {
    /**
     * Boxed so that null can mean an open end; getEndProgress then treats the keyframe as running
     * to progress 1.
     */
    public Float endFrame;
    /**
     * Cache for getEndProgress, as startProgress is for getStartProgress; Float.MIN_VALUE means
     * not yet computed.
     */
    public float endProgress;
    public Object endValue;
    /**
     * endValueInt, endValueFloat and their start twins are set to fixed marker values by every
     * constructor and are not assigned anywhere else in this class.
     */
    public int endValueInt;
    public float endValueFloat;
    public final Interpolator interpolator;
    /**
     * startPoint and endPoint start as null in every constructor.
     */
    public PointF endPoint;
    public final a_2 composition;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public float startProgress;
    public final Object startValue;
    public PointF startPoint;
    public int startValueInt;
    public float startValueFloat;

    /**
     * Builds a constant keyframe with the same value at both ends, no composition and no
     * interpolators, so isStatic returns true and progress spans 0 to 1; the frames are set to the
     * extreme float values.
     */
    public Keyframe(Object value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Same shape as the single-value constructor, but with distinct start and end values of type
     * d_2.
     */
    public Keyframe(d_2 startValue, d_2 endValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Full form that sets both a single interpolator and separate x and y interpolators.
     */
    public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis form: interpolator stays null and endFrame is null, so getEndProgress returns 1.
     */
    public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Single-interpolator form; the x and y interpolators stay null.
     */
    public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Returns where the keyframe ends as a fraction of the composition's frame range, building on
     * getStartProgress. For example, with l = 0, m = 100, startFrame = 25 and endFrame = 50, the
     * result is 0.25 + 25 / 100 = 0.5.
     */
    public final float getEndProgress() {
        a_2 composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Float.MIN_VALUE marks a progress that has not been computed yet
        if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = this.getStartProgress() + (this.endFrame - this.startFrame) / (composition.m - composition.l);
            }
        }
        return this.endProgress;
    }

    /**
     * Maps startFrame into the composition's range as (startFrame - l) / (m - l) and caches the
     * result; l = 0, m = 100 and startFrame = 25 give 0.25. If m equals l, the float division
     * yields an infinite or NaN value.
     */
    public final float getStartProgress() {
        a_2 composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - composition.l) / (composition.m - composition.l);
        }
        return this.startProgress;
    }

    /**
     * True only when no interpolator of any kind is set, as with the two constructors that take no
     * composition.
     */
    public final boolean isStatic() {
        return (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null);
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
