/*
 * Wraps a keyframe delegate and always animates it with a PathAnimator; a delegate that is not a
 * list only fails when createAnimation casts it.
 */
package app.animation.keyframes;

import animation.Animator;
import animation.PathAnimator;

import app.prefs.ForwardingWrapper;

import java.util.List;

public final class ScalarKeyframes extends ForwardingWrapper {

    @Override
    public Animator createAnimation() {
        return new PathAnimator((List) delegate);
    }

    public ScalarKeyframes(Object delegate, int index) {
        super(delegate, index);
    }
}
