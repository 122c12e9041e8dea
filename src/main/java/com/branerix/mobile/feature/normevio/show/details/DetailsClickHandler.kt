/*
 * Turns a no-argument click into a DeleteWatch, EstimatedWorthInfoButton or AdditionalData action
 * for onAction, chosen by kind, each carrying the owned-watch flag of the loaded item.
 */
package com.branerix.mobile.feature.normevio.show.details

import app.watch.action.AdditionalData
import app.watch.action.DeleteWatch
import app.watch.action.DetailsItemState
import app.watch.action.EstimatedWorthInfoButton
import app.watch.action.LoadedItemState
import app.watch.action.NormeVioItemData as WatchDetails

class DetailsClickHandler(val onAction: (Any) -> Unit, val itemState: DetailsItemState, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // Only 0 and 1 are matched; any other kind, negatives included, sends AdditionalData.
        // Every branch needs a loaded item state.
        when (kind) {
            0 -> {
                onAction.invoke(DeleteWatch(
                    ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch
                ))
            }
            1 -> {
                onAction.invoke(EstimatedWorthInfoButton(
                    ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch
                ))
            }
            else -> {
                onAction.invoke(AdditionalData(
                    ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch
                ))
            }
        }
    }
}
