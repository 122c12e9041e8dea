package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme2.Dimens
import app.theme2.Typography

typealias AppColorScheme = theme.AppColors
typealias AppDimensions = Dimens
typealias AppTypography = Typography

/** The colours of the theme, and whether they are the dark ones. */
object AppThemes {
    @JvmField val localColors: ProvidableCompositionLocal<theme.AppColors> = theme.LocalColors

    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean = theme.isDarkTheme(composer)
}

/** The spacing local under the name compiled code reads it by. */
object DimensionLocals {
    @JvmField val localDimensions: ProvidableCompositionLocal<Dimens> = theme.LocalSpacing
}

/** The typography local under the name compiled code reads it by. */
object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = theme.LocalTypography
}
