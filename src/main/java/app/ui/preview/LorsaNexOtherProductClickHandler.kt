/*
 * Runs one click action of LorsaNexOtherProductController, chosen by actionId. Each action tracks
 * through the controller's view model with a null argument, though the swipe is tracked only until
 * it has been tracked once. Actions 3, 4 and the fallback then navigate back to the scanner, to
 * search or to the previous screen.
 */
package app.ui.preview

import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController

/**
 * Click callbacks of [LorsaNexOtherProductController]; [actionId] selects which one runs.
 */
internal class LorsaNexOtherProductClickHandler(
    private val controller: LorsaNexOtherProductController,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> controller.viewModel.trackDiameterInfoClick(null)
            // The carousel swipe is tracked only once per controller.
            1 -> if (!controller.isSwipeTracked) {
                controller.viewModel.trackSimilarWatchesCarouselSwipe(null)
                controller.isSwipeTracked = true
            }
            2 -> controller.viewModel.trackNotCorrectWatchClick(null)
            3 -> {
                controller.viewModel.trackScanAgainClick(null)
                controller.onNavigateBackToScanner()
            }
            4 -> {
                controller.viewModel.trackUseSearchClick(null)
                controller.onNavigateToSearch()
            }
            else -> {
                controller.viewModel.trackBackToPreviousScreenClick(null)
                controller.onNavigateBackToPreviousScreen()
            }
        }
    }
}
