/*
 * Draws a shimmering placeholder over a modifier while enabled, with the style guide's small shape
 * and a theme-based highlight.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import app.theme2.AppTheme
import app.theme2.StyleGuideDefaults

class ShimmerModifier(val baseColor: Color, val enabled: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // An unspecified baseColor falls back to a default derived from the theme background; the
        // highlight uses that background at 75% alpha.
        val color = baseColor.takeIf { it.isSpecified }
            ?: ShimmerDefaults.defaultShimmerBaseColor(AppTheme.schemeLocal.current.background)

        return modifier.placeholder(
            visible = enabled,
            color = color,
            shape = StyleGuideDefaults.styles.small,
            highlight = Shimmer(
                AppTheme.schemeLocal.current.background.copy(alpha = 0.75f),
                ShimmerDefaults.shimmerAnimationSpec,
                0.6f,
            ),
        )
    }
}
