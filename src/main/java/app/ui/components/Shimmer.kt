/*
 * Holds the settings for a shimmer effect and turns a progress value into a radial gradient
 * anchored at the top-left corner. The highlight sits between two fully transparent copies of
 * itself.
 */
package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class Shimmer(
    val highlightColor: Color,
    val animationSpec: AnimationSpec<Float>,
    val progressForMaxAlpha: Float
) {
    fun createBrush(animatedProgress: Float, size: Size): Brush {
        // The radius is twice the longer side times progress. For a 200x100 area at 0.25 that
        // gives 100. The 0.01 floor keeps the radius above zero when progress or size is zero,
        // which a radial gradient needs.
        val maxOffset = (maxOf(
            size.width,
            size.height
        ) * animatedProgress * 2).coerceAtLeast(0.01f)
        val lightColor = highlightColor.copy(alpha = 0f)
        val colors = listOf(lightColor, highlightColor, lightColor)
        return Brush.radialGradient(
            colors = colors,
            center = Offset(0f, 0f),
            radius = maxOffset
        )
    }
}
