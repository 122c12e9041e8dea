/*
 * Runs as a suspending block on a coroutine scope and feeds the controller's viewModel refreshFlow
 * into an EffectCollector built with the controller and 13.
 */
package app.animation2

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import kotlinx.coroutines.CoroutineScope

internal class CaseDataCollector(private val controller: EditNormeVioItemCaseDataController) : suspend (CoroutineScope) -> Unit { 
    
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the coroutine is cancelled.
        controller.viewModel.refreshFlow.collect(EffectCollector(controller, 13))
    }
}
