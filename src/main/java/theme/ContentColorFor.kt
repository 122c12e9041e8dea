package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of content on [background] among the app's colours; on another colour, the current content colour. */
@Composable
fun contentColorFor(background: Color): Color {
    val colors = LocalColors.current
    return when (background) {
        colors.primary -> colors.onPrimary
        colors.accent -> colors.onAccent
        colors.background, colors.surface, colors.secondarySurface, colors.cardBackground -> colors.onBackground
        else -> LocalContentColor.current
    }
}
