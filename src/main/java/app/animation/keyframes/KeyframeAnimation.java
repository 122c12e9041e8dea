/*
 * Bundles up to nine keyframed properties of one animated element, each optional and fixed at
 * construction. The slots take three value types: x takes a MultiAdapter, y any AnimatableValue,
 * and path and rotation a KeyframesFactory, while scale, opacity, stroke, fill and trim all take
 * ScalarKeyframes.
 */
package app.animation.keyframes;

import app.adapter.MultiAdapter;

import content.AnimationTarget;

import drawing.AnimationBase;

import layers.ValueCallback;

import player.AnimationLayer;
import player.Composition;

public final class KeyframeAnimation implements AnimationTarget {
    public final MultiAdapter animatableX;
    public final AnimatableValue animatableY;
    public final KeyframesFactory pathValue;
    public final ScalarKeyframes scaleValue;
    public final KeyframesFactory rotationValue;
    public final ScalarKeyframes opacityValue;
    public final ScalarKeyframes strokeValue;
    public final ScalarKeyframes fillValue;
    public final ScalarKeyframes trimValue;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean initialized = false;

    /**
     * Leaves every property slot null, so readers must null-check a slot before using it.
     */
    public KeyframeAnimation() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument goes to the field of the same position, and nulls are stored as given.
     */
    public KeyframeAnimation(
            MultiAdapter x,
            AnimatableValue y,
            KeyframesFactory path,
            ScalarKeyframes scale,
            KeyframesFactory rotation,
            ScalarKeyframes opacity,
            ScalarKeyframes stroke,
            ScalarKeyframes fill,
            ScalarKeyframes trim) {
        this.animatableX = x;
        this.animatableY = y;
        this.pathValue = path;
        this.scaleValue = scale;
        this.rotationValue = rotation;
        this.opacityValue = opacity;
        this.strokeValue = stroke;
        this.fillValue = fill;
        this.trimValue = trim;
    }

    @Override
    public AnimationBase createAnimator(AnimationLayer layer, Composition composition, ValueCallback callback) {
        return null;
    }
}
