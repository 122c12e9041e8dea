package app.favorite.ui

import androidx.compose.animation.core.animate

object OffsetDownAnimation {

    suspend fun run(circularMaskProgress: X.F_2, removeIndex: p0.U_2) {
        // Moves from 0 to -28. OffsetUpAnimation returns it to 0.
        animate(0f, -28f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 1))
    }
}
