/*
 * Collects save results from the custom-item required-data screen's view model and moves the user
 * to the next screen. The class is itself a suspend function of a CoroutineScope, so a caller runs
 * it inside a coroutine; the scope argument is never used. A custom item always goes to the custom
 * optional-data screen and carries its owned flag along. Catalog items branch on owned, as the
 * inline comment explains.
 */
package app.addcustomitem

import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.model.domain.CatalogAddEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectSaveResultContinuation(
    private val controller: AddNormeVioCustomItemRequiredDataController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier event if a newer one arrives before
        // that handling ends. Collection lasts until the calling coroutine is cancelled, so this
        // call does not return on its own.
        controller.getViewModel().eventFlow.collectLatest { event ->
            when (event) {
                is CatalogAddEvent.AddedCatalogItem -> {
                    // Owned catalog items go on to the optional data screen. Otherwise the flow
                    // finishes through the parent, which must be an
                    // AddNormeVioItemNavigationController or the cast throws.
                    if (event.owned) {
                        controller.navigationPush(
                            AddNormeVioItemOptionalDataController(
                                event.normeVioItemId
                            ), true
                        )
                    } else (controller.parent as AddNormeVioItemNavigationController).onComplete(
                        event.normeVioItemId,
                        false
                    )
                    Unit
                }
                is CatalogAddEvent.AddedCustomItem -> {
                    controller.navigationPush(
                        AddNormeVioCustomItemOptionalDataController(
                            event.normeVioItemId,
                            event.owned
                        ), true
                    )
                    Unit
                }
            }
            Unit
        }
    }
}
