/*
 * A suspending call that hands the controller's view-model events and a new IdleState to I_2.e.
 */
package app.normevio.optionaldata

import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController
import dc.I_2

class ObserveViewModelCollector(val controller: AddNormeVioItemOptionalDataController) {
    suspend operator fun invoke() {
        I_2.e(controller.viewModel.events, IdleState(controller, null))
    }
}
