package D4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Draws a screen of a listing again when its scope recomposes: kind 7 the scope-of-delivery section of listing [id]. */
class l(private val changed: Int, private val kind: Int, private val id: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        app.ui.screens2.ScopeOfDeliveryScreen(id, composer, updateChangedFlags(changed or 1))
    }
}
