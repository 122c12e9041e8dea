package com.branerix.mobile.feature.normevio.show.details

import app.watch.action.DetailsItemState
import app.watch.action.LoadedItemState
import app.watch.action.NormeVioItemData

class ItemStateLookup(val itemState: DetailsItemState, val kind: Int) : Function0<Any?> {
    // kind 0: owned-watch flag of a loaded item (null otherwise); any other kind: number of images
    override fun invoke(): Any? {
        when (kind) {
            // Safe casts make kind 0 yield null while the item is not loaded, instead of throwing.
            0 -> return ((itemState as? LoadedItemState)?.data as NormeVioItemData?)?.isOwnedWatch
        }
        // Any other kind hard-casts, so it throws unless the item is loaded.
        return ((itemState as LoadedItemState).data as NormeVioItemData).images.size
    }
}
