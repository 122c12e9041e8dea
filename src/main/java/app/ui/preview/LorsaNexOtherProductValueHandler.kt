package app.ui.preview

import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController

/**
 * Value callbacks of [LorsaNexOtherProductController]: the accordion toggle (a [Boolean])
 * and continuing with a selected watch (a [Long]); [actionId] selects which one runs.
 */
internal class LorsaNexOtherProductValueHandler(
    private val controller: LorsaNexOtherProductController,
    private val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            // The cast throws unless value is a Boolean; tracking runs only when it is false.
            0 -> if (!(value as Boolean)) controller.viewModel.trackSimilarWatchesAccordionUnfoldClick(null)
            else -> {
                // Every id other than 0 expects a Long; anything else makes the cast throw.
                val watchId = value as Long
                controller.viewModel.trackContinueClick(null)
                controller.onNavigateToNextScreen(watchId)
            }
        }
    }
}
