@file:OptIn(InternalComposeApi::class)

package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppColors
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

    /** The same values read with an explicit composer. */
    @JvmStatic fun spacing(composer: Composer): Dimens = composer.consume(SpacingLocal.localDimens)
    @JvmStatic fun dimens(composer: Composer): Dimens = composer.consume(SpacingLocal.localDimens)
    @JvmStatic fun colors(composer: Composer): AppColors = composer.consume(LocalColors)
    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(TypographyLocal.LocalTypography)
    @JvmStatic fun shapes(composer: Composer): Shapes = composer.consume(ShapesLocal.LocalShapes)
}
