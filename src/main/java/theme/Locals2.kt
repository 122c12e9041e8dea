package theme

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

typealias Colors = AppColors

/** The spacing local under the names compiled code reads it by. */
object SpacingLocals {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
    @JvmField val local: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
    @JvmField val spacing: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
    @JvmField val LOCAL: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
}

object ThemeLocals {
    @JvmField val LocalSpacing: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
    @JvmField val localSpacing: ProvidableCompositionLocal<Spacing> = theme.LocalSpacing
}

/** The typography local under the names compiled code reads it by. */
object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<AppTypography> = theme.LocalTypography
    @JvmField val local: ProvidableCompositionLocal<AppTypography> = theme.LocalTypography
    @JvmField val typography: ProvidableCompositionLocal<AppTypography> = theme.LocalTypography
    @JvmField val LOCAL: ProvidableCompositionLocal<AppTypography> = theme.LocalTypography
}

/** The colour local under the names compiled code reads it by. */
object ColorLocals {
    @JvmField val LocalColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors
    @JvmField val colors: ProvidableCompositionLocal<AppColors> = theme.LocalColors

    /** True when the colours of the composition are the dark ones. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean = !composer.consume(theme.LocalColors).isLight
}

/** True when the colours of the composition are the dark ones. */
@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean = !LocalColors.current.isLight

fun isDarkTheme(composer: Composer): Boolean = ColorLocals.isDarkTheme(composer)

/** The window size class of the screen; a phone in portrait unless the activity provides its own. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> =
    staticCompositionLocalOf { WindowSizeClass.calculateFromSize(DpSize(360.dp, 640.dp)) }

/** Provides [textStyle], merged into the current one, to [content]. */
@Composable
fun ProvideTextStyle(textStyle: TextStyle, content: @Composable () -> Unit) =
    androidx.compose.material.ProvideTextStyle(textStyle, content)
