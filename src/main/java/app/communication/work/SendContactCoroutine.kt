/*
 * Sends the dealer-contact tracking event first, then collects the view model's submit state into
 * a collector tied to the sheet.
 */
package app.communication.work

import app.bottomsheet.SheetController
import app.ui.helpers.dispatchVisitor
import com.branerix.mobile.model.domain.MailSettingsCategory
import app.analytics.BranchingCollector
import app.analytics.EffectCollector

private class SendContactCoroutine(
    private val viewModel: SellerContactViewModel,
    private val dialogState: SheetController,
) {

    suspend fun send() {
        viewModel.trackingRepository.dispatchVisitor(MailSettingsCategory.DEALER_CONTACT)
        // A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
        viewModel.formSubmitter.collect(
            BranchingCollector(EffectCollector(dialogState, 2), 3),
        )
    }
}
