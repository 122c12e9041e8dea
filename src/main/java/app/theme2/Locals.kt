package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColors

val LocalSpacing: ProvidableCompositionLocal<Dimens> = SpacingLocal.localDimens
val LocalDimens: ProvidableCompositionLocal<Dimens> = SpacingLocal.localDimens
val LocalTypography: ProvidableCompositionLocal<Typography> = TypographyLocal.LocalTypography
val LocalShapes: ProvidableCompositionLocal<Shapes> = ShapesLocal.LocalShapes
val LocalColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors

val LocalWindowSizeClass = theme.LocalWindowSizeClass

/** The colour local with its current colours. */
object ColorsLocal {
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors

    val current: AppColors
        @androidx.compose.runtime.Composable
        @androidx.compose.runtime.ReadOnlyComposable
        get() = theme.LocalColors.current
}
