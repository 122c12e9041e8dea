package a7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.listing.edit.CalvoNorViewModel

/** Draws a screen of a view model again when its scope recomposes: kind 16 the scope-of-delivery section's states. */
class a_2(private val changed: Int, private val kind: Int, private val viewModel: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        app.ui.screens2.ScopeOfDeliveryStateContent(viewModel as CalvoNorViewModel, composer, updateChangedFlags(changed or 1))
    }
}
