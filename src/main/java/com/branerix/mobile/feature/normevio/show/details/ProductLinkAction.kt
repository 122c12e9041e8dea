/*
 * Reports that a product link was opened, turning the URL and the hint-shown flag into a
 * ProductLinkOpened action that also carries the owned-watch flag; the item state must be loaded,
 * or the cast throws.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import app.watch.action.DetailsItemState
import app.watch.action.LoadedItemState
import watchstate.ProductLinkOpened
import app.watch.action.NormeVioItemData as WatchDetails

class ProductLinkAction(val onAction: (Any) -> Unit, val itemState: DetailsItemState) : Function2<Uri, Boolean, Unit> {

    override fun invoke(productUrl: Uri, hintShown: Boolean) {
        onAction.invoke(ProductLinkOpened(
            productUrl = productUrl,
            isOwnedWatch = ((itemState as LoadedItemState).data as WatchDetails).isOwnedWatch,
            hintShown = hintShown
        ))
    }
}
