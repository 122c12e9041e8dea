package o5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.watchhint.WatchScreenComposables

/**
 * Draws a screen of [WatchScreenComposables] again when its scope recomposes, with the captured
 * arguments: kind 2 the seller's offers list, any other kind the info scaffold.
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
            2 -> WatchScreenComposables.SecurityImagesScreen(
                first as s5.j_2, second as g5.d_2, composer, updateChangedFlags(changed or 1),
            )
            else -> WatchScreenComposables.ScreenScaffold(
                first as w4.k, second as g5.c_2, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
