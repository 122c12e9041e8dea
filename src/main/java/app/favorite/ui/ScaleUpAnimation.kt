/*
 * Suspends while animating from 1 up to 1.5 with the given spec, feeding frames to
 * BrandAndModelPageInfo built from removeIndex and 0.
 */
package app.favorite.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.AnimationSpec

object ScaleUpAnimation {

    suspend fun run(circularMaskProgress: AnimationSpec<Float>, removeIndex: MutableFloatState) {
        animate(1f, 1.5f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 0))
    }
}
