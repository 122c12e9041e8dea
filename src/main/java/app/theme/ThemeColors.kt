package app.theme

import androidx.compose.ui.graphics.Color
import theme.LightColors

/** Colours read outside a composition. */
object ThemeColors {
    /** The colour of the toolbars: the theme's primary colour. */
    val toolbar: Color get() = LightColors.primary
}
