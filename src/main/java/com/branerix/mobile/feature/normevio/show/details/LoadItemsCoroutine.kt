/*
 * Watches the item's owned-watch flag, which is null until the item loads, through a snapshot flow
 * and hands each new value to a CallbackCollector wrapping an ActionCallback; loadItems suspends
 * while collecting until its coroutine is cancelled.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.snapshotFlow
import callbacks.ActionCallback
import collectors.CallbackCollector
import app.watch.action.DetailsItemState

class LoadItemsCoroutine(val itemState: DetailsItemState, val onAction: (Any) -> Unit, val contentId: String, val locale: String) {

    suspend fun loadItems() {
        val flow = snapshotFlow(ItemStateLookup(itemState, 0))
        val callback = ActionCallback(onAction, contentId, locale, 1)
        flow.collect(CallbackCollector(callback, 16))
    }
}
