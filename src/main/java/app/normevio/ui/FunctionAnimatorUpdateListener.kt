/*
 * Adapts a one-argument function to the ValueAnimator update listener interface.
 */
package app.normevio.ui

import android.animation.ValueAnimator

// Forwards every animator update to the wrapped function.
class FunctionAnimatorUpdateListener(
        val function: Function1<Any?, Unit>,
        val caseIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each caseIndex value, listed or not, makes the same call with the animator.
     */
    override fun onAnimationUpdate(value: ValueAnimator) = when(caseIndex) {
        0 -> function(value)
        1 -> function(value)
        2 -> function(value)
        else -> function(value)
    }
}
