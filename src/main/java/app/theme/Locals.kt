/*
 * Re-exports the theme package's locals under app.theme names; LocalSpacing and LocalDimens are
 * the same spacing local.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimens
import app.theme2.Typography

val LocalSpacing: ProvidableCompositionLocal<Dimens> = theme.LocalSpacing
val LocalDimens: ProvidableCompositionLocal<Dimens> = theme.LocalSpacing
val LocalTypography: ProvidableCompositionLocal<Typography> = theme.LocalTypography
val LocalColors: ProvidableCompositionLocal<theme.AppColors> = theme.LocalColors
