/*
 * Adapts an Android BounceInterpolator to y_2, where a returns getInterpolation of each fraction.
 */
package app.favorite.ui

import X.y_2
import android.view.animation.BounceInterpolator

class BounceEasing(val interpolator: BounceInterpolator) : y_2 {
    override fun a(fraction: Float): Float {
        return interpolator.getInterpolation(fraction)
    }
}
