package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimens
import app.theme2.Typography
import theme.AppColors

/** The theme's colours, text styles and dimensions under the names the chart's tooltip reads. */
val LocalColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors
val LocalTypography: ProvidableCompositionLocal<Typography> = theme.LocalTypography
val LocalDimensions: ProvidableCompositionLocal<Dimens> = theme.LocalSpacing
