/*
 * Binds the theme's spacing, typography and shape names to the app.theme2 types and locals, so
 * providers there set what readers here see. It also adds defaults that are built once when the
 * file loads.
 */
package theme

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import app.theme2.Dimens
import app.theme2.Shapes
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.theme2.TypographyLocal
import app.theme2.TypographyTokens

typealias Spacing = Dimens
typealias AppTypography = Typography
typealias AppShapes = Shapes

val LocalSpacing: ProvidableCompositionLocal<Spacing> = SpacingLocal.localDimens
val LocalTypography: ProvidableCompositionLocal<AppTypography> = TypographyLocal.LocalTypography
val LocalShapes: ProvidableCompositionLocal<AppShapes> = ShapesLocal.LocalShapes

val DefaultSpacing: Spacing = Dimens()
val DefaultTypography: AppTypography = TypographyTokens.create(true)
val DefaultShapes: AppShapes = ShapesLocal.defaultShapes

/** The text style of the current position, as the material Text reads it. */
val LocalAppTextStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

/**
 * The same local object as LocalSpacing, just as LocalAppColors is LocalColors; providing either
 * name sets the value read under both.
 */
val LocalDimens: ProvidableCompositionLocal<Spacing> = SpacingLocal.localDimens
val LocalAppColors: ProvidableCompositionLocal<AppColors> = LocalColors
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = TypographyLocal.LocalTypography
