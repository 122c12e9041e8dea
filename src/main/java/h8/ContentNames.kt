package h8

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The factory of a composed modifier that keeps content at most [maxWidth] dp wide on a window that is not compact; on
 * a compact one it leaves the modifier as it is.
 */
class MaxWidthOnWideWindow(private val maxWidth: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val compact = (composer.consume(theme.LocalWindowSizeClass)).widthSizeClass == WindowWidthSizeClass.Compact
        return if (compact) modifier else modifier.widthIn(max = maxWidth.dp)
    }
}
