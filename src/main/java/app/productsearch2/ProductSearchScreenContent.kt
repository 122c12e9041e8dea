/*
 * Composable lambda that draws an empty spacer on a rectangle filled with the theme's background
 * colour, copied with the factor 0.8f.
 */
package app.productsearch2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.a_2
import c0.w_2
import androidx.compose.runtime.Composer
import theme.AppColorScheme
import theme.AppThemes
import ui.composables.EmptySpacer
import H0.copy

object ProductSearchScreenContent : Function3<w_2, Composer, Int, Unit> {

    override fun invoke(scope: w_2, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Mask example: changed 0x10 gives 0x10 and 0x51 = 16, so the call may skip; changed
            // 0x11 gives 17, so it draws. The colour is read from the current theme each time it
            // draws.
            EmptySpacer(
                0,
                0,
                a_2.background(Modifier, Color.copy(0.8f, (composer.consume(AppThemes.schemeLocal) as AppColorScheme).background), RectangleShape),
                composer,
            )
        }
    }
}
