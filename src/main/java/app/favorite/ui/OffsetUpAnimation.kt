/*
 * Suspends while animating from -28 back to 0, the reverse of OffsetDownAnimation, feeding frames
 * to BrandAndModelPageInfo with removeIndex and 3.
 */
package app.favorite.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.AnimationSpec

object OffsetUpAnimation {

    suspend fun run(circularMaskProgress: AnimationSpec<Float>, removeIndex: MutableFloatState) {
        animate(-28f, 0f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 3))
    }
}
