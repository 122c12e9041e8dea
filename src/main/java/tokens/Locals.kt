package tokens

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimens
import app.theme2.Typography
import theme.AppColors

/** The theme's locals under the names that the token callers use. */
val LocalColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors
val LocalSpacing: ProvidableCompositionLocal<Dimens> = theme.LocalSpacing
val LocalTypography: ProvidableCompositionLocal<Typography> = theme.LocalTypography
