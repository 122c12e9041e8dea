/*
 * Logs the user in with the LorsaNex login source and, only if that login reports success, shows
 * the add-item navigation flow for the given collection item id, animated. When login returns
 * false, the call ends without showing anything, so nothing of the add flow is opened for a
 * logged-out user.
 */
package app.lorsanex

import app.model.shared.CollectionKind
import app.model.shared.LoginSource
import navigation.showController
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.lorsanex.WsController

internal class OpenAddCollectionItemCoroutine(
    private val controller: WsController,
    private val collectionItemId: Long
) {
    suspend operator fun invoke() {
        // Suspends until login reports a result.
        val isLoggedIn = controller.login(LoginSource.LorsaNex)
        if (isLoggedIn) {
            // Opens the add-item flow at the required-data step for this item, with the collection
            // kind set to LorsaNex.
            controller.showController(
                AddNormeVioItemNavigationController(
                    AddNormeVioItemRequiredDataController(
                        collectionItemId,
                        CollectionKind.LorsaNex
                    )
                ), animated = true
            )
        }
    }
}
