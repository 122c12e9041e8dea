/*
 * Wraps a keyframe list and chooses the animator type from an integer variant that is fixed at
 * construction.
 */
package app.animation.keyframes;

import animation.Animator;
import animation.PointAnimator;
import animation.ScalarAnimator;
import animation.ShapeAnimator;

import app.prefs.ForwardingWrapper;

import java.util.List;

public final class KeyframesFactory extends ForwardingWrapper {

    public final int variant;

    public KeyframesFactory(int variant, List list) {
        super(list, 5);
        this.variant = variant;
    }

    @Override
    public Animator createAnimation() {
        // Variants 0 to 5 each pick a scalar, point or shape animator; any other value, such as 6
        // or -1, falls to ScalarAnimator(2, ...). The inherited delegate is cast to List here, so
        // a delegate that is not a list fails on this call rather than at construction.
        return switch (variant) {
            case 0 -> new ScalarAnimator(0, (List) delegate);
            case 1 -> new PointAnimator(0, (List) delegate);
            case 2 -> new ScalarAnimator(1, (List) delegate);
            case 3 -> new PointAnimator(1, (List) delegate);
            case 4 -> new PointAnimator(2, (List) delegate);
            case 5 -> new ShapeAnimator((List) delegate);
            default -> new ScalarAnimator(2, (List) delegate);
        };
    }
}
