@file:OptIn(InternalComposeApi::class)

package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import theme.AppColors
import theme.DarkColors
import theme.LightColors
import theme.LocalColors

/** The theme values of the composition: its spacing, colours, typography and shapes. */
object AppTheme {
    val spacing: Dimens
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocal.localDimens.current

    val dimens: Dimens
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocal.localDimens.current

    val dimensions: Dimens
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocal.localDimens.current

    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = TypographyLocal.LocalTypography.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = ShapesLocal.LocalShapes.current

    /** The same values, read as composable calls. */
    @Composable @ReadOnlyComposable fun spacing(): Dimens = SpacingLocal.localDimens.current
    @Composable @ReadOnlyComposable fun typography(): Typography = TypographyLocal.LocalTypography.current
    @Composable @ReadOnlyComposable fun colors(): AppColors = LocalColors.current

    /** The same values read with an explicit composer. */
    @JvmStatic fun spacing(composer: Composer): Dimens = composer.consume(SpacingLocal.localDimens)
    @JvmStatic fun dimens(composer: Composer): Dimens = composer.consume(SpacingLocal.localDimens)
    @JvmStatic fun colors(composer: Composer): AppColors = composer.consume(LocalColors)
    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(TypographyLocal.LocalTypography)
    @JvmStatic fun shapes(composer: Composer): Shapes = composer.consume(ShapesLocal.LocalShapes)

    /**
     * Themes [content] with the app's light or dark colours: they stand in the app's colour local
     * and in the material colour scheme, beside the app's spacing, typography and shapes.
     */
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        val colors = if (darkTheme) DarkColors else LightColors
        // One colours instance is kept across recompositions and updated with the new values.
        val rememberedColors = remember { colors.copy() }.apply { update(colors) }
        val colorScheme = if (darkTheme) {
            darkColorScheme(
                primary = colors.primary,
                onPrimary = colors.onPrimary,
                secondary = colors.accent,
                onSecondary = colors.onAccent,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                surfaceVariant = colors.secondarySurface,
                outline = colors.border,
                error = colors.error,
            )
        } else {
            lightColorScheme(
                primary = colors.primary,
                onPrimary = colors.onPrimary,
                secondary = colors.accent,
                onSecondary = colors.onAccent,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                surfaceVariant = colors.secondarySurface,
                outline = colors.border,
                error = colors.error,
            )
        }
        CompositionLocalProvider(LocalColors provides rememberedColors) {
            MaterialTheme(colorScheme = colorScheme, content = content)
        }
    }
}

/** True when the colours of the composition are the light ones. */
@Composable
@ReadOnlyComposable
fun isLightScheme(): Boolean = LocalColors.current.isLight
