/*
 * Turns one argument from the details screen into a watch action for onAction, with the kind fixed
 * at construction choosing the branch. Every branch reads the owned-watch flag, so the item state
 * must be a LoadedItemState holding NormeVioItemData, or the cast throws.
 */
package com.branerix.mobile.feature.normevio.show.details

import app.model.shared.ChartFilter
import com.branerix.mobile.model.api.shared.SearchParameters
import app.watch.action.DetailsItemState
import app.watch.action.EditWatch
import app.watch.action.SelectChartFilter
import app.watch.action.LoadedItemState
import app.watch.action.ShowOffers
import app.watch.action.NormeVioItemData as WatchDetails

class DetailsActionHandler(val onAction: (Any) -> Unit, val itemState: DetailsItemState, val kind: Int) : Function1<Any, Unit> {

    override fun invoke(any: Any) {
        val itemId: Long
        when (kind) {
            0 -> {
                // Kind 0 expects a Long item id; an argument of any other type makes this cast
                // throw.
                itemId = any as Long
                onAction.invoke(EditWatch(
                    itemId,
                    ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch
                ))
            }
            1 -> {
                val chartFilter = any as ChartFilter
                val data = (itemState as LoadedItemState).data as WatchDetails
                // Here the item id comes from the loaded data, not from the argument, which
                // carries only the filter.
                onAction.invoke(SelectChartFilter(
                    itemId = data.itemId,
                    filter = chartFilter,
                    owned = data.isOwnedWatch
                ))
            }
            else -> {
                val searchParameters = any as SearchParameters
                onAction.invoke(ShowOffers(
                    searchParameters = searchParameters,
                    owned = ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch
                ))
            }
        }
    }
}
