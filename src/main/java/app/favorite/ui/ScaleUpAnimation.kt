package app.favorite.ui

import androidx.compose.animation.core.animate

object ScaleUpAnimation {

    suspend fun run(circularMaskProgress: X.F_2, removeIndex: p0.U_2) {
        // Scales from 1 to 1.5. ScaleDownAnimation runs the reverse.
        animate(1f, 1.5f, animationSpec = circularMaskProgress, block = BrandAndModelPageInfo(removeIndex, 0))
    }
}
