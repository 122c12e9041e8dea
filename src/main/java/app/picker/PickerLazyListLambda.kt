/*
 * Acts as a one-argument lambda in two roles chosen by kind. With kind 0 it maps a CallingCode to
 * its position in items; with any other kind it fills a LazyListScope with one entry per element
 * of items.
 */
package app.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dealer.ui.RatingItemLambda
import app.filter.ListItemDescriber
import app.model.shared.CallingCode

class PickerLazyListLambda(
    val kind: Int,
    val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> {
                val callingCode = it as CallingCode
                val availableCallingCodes = items
                // Returns -1 when the code is absent; matching follows CallingCode's equality.
                availableCallingCodes.indexOf(callingCode)
            }
            else -> {
                val scope = it as LazyListScope
                val list = items
                val size = list.size

                // Registers list.size entries with no stable keys, so entries are identified by
                // position. ListItemDescriber fills the content-type slot, and RatingItemLambda
                // draws each entry from the same list.
                scope.items(
                    size,
                    null,
                    ListItemDescriber(21, list),
                    composableLambdaInstance(-1091073711, true, RatingItemLambda(0, list, list)),
                )
                Unit
            }
        }
}
