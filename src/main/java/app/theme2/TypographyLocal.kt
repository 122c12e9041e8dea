package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds the Typography of the composition, the light one unless a theme provides another.
 */
object TypographyLocal {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> =
        staticCompositionLocalOf { TypographyTokens.create(true) }

    val current: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
