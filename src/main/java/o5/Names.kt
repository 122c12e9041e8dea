package o5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.watchhint.WatchScreenComposables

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
                first as s5.j_2, second as g5.d_2, composer, updateChangedFlags(changed or 1),
            )
            else -> WatchScreenComposables.ScreenScaffold(
                first as w4.k, second as g5.c_2, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}

/** The scope-of-delivery section's view model and its states, under the names the compiled calls use. */
typealias g_2 = app.listing.edit.CalvoNorViewModel
typealias k = app.listing.edit.ContentState
typealias j_2 = app.listing.edit.Loading
typealias i_2 = app.listing.edit.Error
typealias h_2 = app.listing.edit.Content

/** The section's state. */
val g_2.Z: kotlinx.coroutines.flow.StateFlow<app.listing.edit.ContentState> get() = state

/** The loading state. */
val app.listing.edit.Loading.a: app.listing.edit.Loading get() = this

/** The chosen scope of delivery of a loaded state. */
val h_2.a: com.branerix.mobile.model.api.shared.ScopeOfDelivery? get() = scopeOfDelivery
