/*
 * Contract for keyframed values: build an animator, expose the keyframes, and report whether the
 * value is static.
 */
package app.animation.keyframes;

import animation.Animator;

import java.util.List;

public interface AnimatableValue {
    Animator createAnimation();

    List getKeyframes();

    boolean isStatic();
}
