package app.favorite.ui

import androidx.compose.animation.core.animate

object OffsetUpAnimation {

    suspend fun run(circularMaskProgress: X.F_2, removeIndex: p0.U_2) {
        // Returns offset from -28 to 0, reversing OffsetDownAnimation.
        animate(-28f, 0f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 3))
    }
}
