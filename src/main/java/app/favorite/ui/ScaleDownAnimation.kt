/*
 * Suspends while animating from 1.5 down to 1, the reverse of ScaleUpAnimation, feeding frames to
 * BrandAndModelPageInfo with removeIndex and 2.
 */
package app.favorite.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.AnimationSpec

object ScaleDownAnimation {

    suspend fun run(circularMaskProgress: AnimationSpec<Float>, removeIndex: MutableFloatState) {
        animate(1.5f, 1f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 2))
    }
}
