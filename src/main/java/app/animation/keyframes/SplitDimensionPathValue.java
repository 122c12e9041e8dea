/*
 * Animates a value from two independent keyframe tracks, one per axis, by pairing their animators
 * in a SplitAnimator; the value counts as static only when both tracks are.
 */
package app.animation.keyframes;

import animation.Animator;
import animation.PathAnimator;
import animation.SplitAnimator;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final ScalarKeyframes horizontalValue;
    public final ScalarKeyframes verticalValue;

    public SplitDimensionPathValue(ScalarKeyframes horizontal, ScalarKeyframes vertical) {
        horizontalValue = horizontal;
        verticalValue = vertical;
    }

    @Override
    public Animator createAnimation() {
        Animator horizontalSrc = horizontalValue.createAnimation();
        Animator verticalSrc = verticalValue.createAnimation();
        // Both casts hold because ScalarKeyframes.createAnimation always builds a PathAnimator; a
        // null track throws before this line is reached.
        return new SplitAnimator((PathAnimator) horizontalSrc, (PathAnimator) verticalSrc);
    }

    @Override
    public List getKeyframes() {
        // No single keyframe list exists here, so callers must read the keyframes from the two
        // tracks instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return horizontalValue.isStatic() && verticalValue.isStatic();
    }
}
