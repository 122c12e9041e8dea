package o5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.watchhint.WatchScreenComposables
import app.impressum.AppVersionController
import app.browser.di.SellActionHandler

/**
 * Draws a screen of [WatchScreenComposables] again when its scope recomposes, with the captured
 * arguments: kind 0 the scope-of-delivery choices, kind 2 the seller's offers list, any other kind the info scaffold.
 */
class a_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        when (kind) {
            0 -> app.ui.screens2.ScopeOfDeliverySelection(
                first as com.branerix.mobile.model.api.shared.ScopeOfDelivery?,
                second as com.branerix.mobile.feature.mychrono.MyChronoActionAdapter?, composer, updateChangedFlags(changed or 1),
            )
            2 -> WatchScreenComposables.SecurityImagesScreen(
                first as s5.j_2, second as (Any?) -> Unit, composer, updateChangedFlags(changed or 1),
            )
            else -> WatchScreenComposables.ScreenScaffold(
                first as AppVersionController, second as SellActionHandler, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
