/*
 * Makes the manual entry's model input switchable only when the chosen manufacturer's id is found
 * in the manufacturer repository. It returns early, changing nothing, if the feedback view is not
 * a ManualEntryView or has no model input.
 */
package app.lorsanex

import com.branerix.mobile.feature.lorsanex.WsFeedbackController
import app.normevio.ui.ManualEntryView

internal class SyncSwitchableInputCoroutine(
    private val feedbackController: WsFeedbackController
) {
    suspend operator fun invoke() {
        val feedbackView = feedbackController.view
        val manualEntryView = feedbackView as? ManualEntryView
        val switchableInput = manualEntryView?.modelInput ?: return
        val hasItem =
            feedbackController.manufacturerRepository.hasItemWithId(feedbackController.feedback.manufacturer?.id)
        switchableInput.setSwitchable(hasItem)
    }
}
