/*
 * Collects the controller view model's response signals into an EffectCollector, suspending while
 * the shared flow stays active.
 */
package editnote

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController

suspend fun ResponseCollector(
    controller: EditNormeVioItemNoteDataController
) {
    controller.viewModel.responseFlow
        .collect(EffectCollector(controller, 18))
}
