package app.normevio.purchasedata

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController

class PurchaseDataCollector(private val controller: EditNormeVioItemPurchaseDataController) {

    /**
     * Suspends until the refresh flow completes or the caller is cancelled, passing each event to
     * an EffectCollector.
     */
    suspend fun collect() {
        controller.viewModel.refreshFlow.collect(EffectCollector(controller, 20))
    }
}
