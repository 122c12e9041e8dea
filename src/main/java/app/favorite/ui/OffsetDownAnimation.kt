/*
 * Suspends while animating from 0 to -28 with the given spec, feeding frames to
 * BrandAndModelPageInfo built from removeIndex and 1.
 */
package app.favorite.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.AnimationSpec

object OffsetDownAnimation {

    suspend fun run(circularMaskProgress: AnimationSpec<Float>, removeIndex: MutableFloatState) {
        animate(0f, -28f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 1))
    }
}
