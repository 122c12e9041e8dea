/*
 * Full-screen dialog host for the item details screen; on dismissal it can redirect to search
 * results in the NormeVio tab.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.RootController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController
import navigation.dismissController

class ShowNormeVioItemDetailsController(
    itemId: Long,
    otherNormeVioItemIds: List<Long> = listOf(),
) : FullScreenDialogNavigationController(Controller(itemId, otherNormeVioItemIds)) {

    internal fun dismiss(dismissAction: DetailsItemMarker? = null) {
        dismissController()

        // Runs after the dismissal. Without a tab controller, or when goToNormeVio returns null,
        // nothing more happens; for ShowOffersAction the tab is popped to its root before the
        // results are pushed.
        RootController.tabController?.apply {
            when (dismissAction) {
                is ShowOffersAction -> {
                    goToNormeVio()?.apply {
                        popToRoot(animated = true)
                        navigationPush(SearchResultController(dismissAction.searchParameters), true)
                    }
                }
                null -> Unit
            }
        }
    }
}
