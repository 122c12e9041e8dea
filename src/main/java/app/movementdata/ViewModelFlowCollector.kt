/*
 * Hands each emission of the controller's view model refreshFlow to an EffectCollector bound to
 * that controller. invoke suspends for as long as the flow keeps emitting.
 */
package app.movementdata

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import kotlinx.coroutines.CoroutineScope

class ViewModelFlowCollector(private val controller: EditNormeVioItemMovementDataController) {

    suspend operator fun invoke(scope: CoroutineScope) {
        this.controller.viewModel.refreshFlow.collect(EffectCollector(this.controller, 17))
    }
}
