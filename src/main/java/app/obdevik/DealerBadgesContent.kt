/*
 * Bottom sheet content that draws the badge list it was built with through renderBadges, unless
 * Compose can skip it.
 */
package app.obdevik

import androidx.compose.runtime.Composable
import app.sheet.BottomSheetScope
import com.branerix.mobile.model.api.response.ObdaLia
import androidx.compose.runtime.Composer

/** Bottom sheet content listing the dealer [badges]. */
class DealerBadgesContent(val badges: List<*>) : Function3<BottomSheetScope, Composer, Int, Unit> {

    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int) {
        // Skips only when the bits under mask 0x51 equal 16 and the composer is skipping; changed
        // 16 skips, but 17 does not.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val restart: @Composable () -> Unit = {
                renderBadges(badges as List<ObdaLia.DealerBadge>)
            }
            (restart as (Composer?, Int) -> Unit)(composer, 8)
        }
    }
}
