package n5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.watchhint.WatchScreenComposables

/**
 * Draws the offers list of [WatchScreenComposables.ItemList] again when its scope recomposes.
 * [kind] is the index of this restart among the compiled lambdas and picks nothing.
 */
class d_2(
    private val items: ArrayList<*>,
    private val additionalItems: ArrayList<*>,
    private val itemContent: C7.L_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        WatchScreenComposables.ItemList(items, additionalItems, itemContent, composer, updateChangedFlags(changed or 1))
    }
}
