package app.collection.add

import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Owned items continue to the optional data step; otherwise the parent flow is completed.
internal fun collectRequiredDataFlow(
    controller: AddNormeVioItemRequiredDataController,
): suspend CoroutineScope.() -> Unit = {
    controller.viewModel.navigationEvents.collectLatest { response ->
        if (response.isOwned) {
            // Under collectLatest, a newer response cancels any handling of an older one still in
            // progress. The else branch needs the parent to be
            // AddNormeVioItemNavigationController; any other parent fails the cast with
            // ClassCastException.
            controller.navigationPush(AddNormeVioItemOptionalDataController(response.normeVioItemId), true)
        } else {
            (controller.parent as AddNormeVioItemNavigationController)
                .onComplete(response.normeVioItemId, false)
        }
    }
}
