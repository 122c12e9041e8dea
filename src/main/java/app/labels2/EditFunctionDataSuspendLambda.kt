package app.labels2

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a coroutine block that passes every event of the controller's view model to an
 * EffectCollector.
 */
class EditFunctionDataSuspendLambda(
    val controller: EditNormeVioItemFunctionDataController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flow never completes, so this collects until the scope is cancelled
        controller.viewModel.refreshFlow.collect(
            EffectCollector(controller, 15),
        )
    }
}
