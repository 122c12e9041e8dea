package h8

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The typography, under the name the compiled calls cast to. */
typealias p_2 = app.theme2.Typography

/** The third headline style. */
val p_2.c: TextStyle get() = h3

/** The typography local, under the name the compiled calls read it by. */
object r_2 {
    @JvmField val c: ProvidableCompositionLocal<app.theme2.Typography> = app.theme2.TypographyLocal.LocalTypography
}

/**
 * The factory of a composed modifier that keeps content at most [maxWidth] dp wide on a window that is not compact; on
 * a compact one it leaves the modifier as it is.
 */
class v_2(private val maxWidth: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val compact = (composer.consume(w_2.a)).widthSizeClass == WindowWidthSizeClass.Compact
        return if (compact) modifier else modifier.widthIn(max = maxWidth.dp)
    }
}
