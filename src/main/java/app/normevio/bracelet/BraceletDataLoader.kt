package app.normevio.bracelet

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController

class BraceletDataLoader(
    private val controller: EditNormeVioItemBraceletDataController,
) {
    suspend fun load() {
        // Suspends the caller until the view model's refresh flow completes or its collection is
        // cancelled.
        controller.viewModel.refreshFlow.collect(EffectCollector(controller, 12))
    }
}
