/*
 * Performs one tracking call or follow-up chosen by selector and casts its argument per branch: a
 * Certainty for 0 to 9, a Boolean for 10 and a Long above 10. Selectors 10 and above re-enter this
 * class with another selector through the current Result's onSuccess. Selector 1 writes the
 * controller's isSwipeTracked flag, which PrimaryResultActionHandler reads.
 */
package app.scanner.callback

import util.onSuccess
import app.scan.Result
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.model.api.response.Certainty

// The selector picks which tracking event or action this handler performs.
internal class PrimaryResultTrackingHandler(private val controller: LorsaNexPrimaryResultController, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (selector) {
            0 -> controller.viewModel.trackLorsaNexResultScreen(obj as Certainty)
            1 -> {
                controller.viewModel.trackSimilarWatchesCarouselSwipe(obj as Certainty)
                // Once set, this flag makes PrimaryResultActionHandler skip further swipe
                // tracking.
                controller.isSwipeTracked = true
            }
            2 -> controller.viewModel.trackResultQualityInfoClick(obj as Certainty)
            3 -> controller.viewModel.trackNotCorrectWatchClick(obj as Certainty)
            4 -> controller.viewModel.trackSimilarWatchesAccordionUnfoldClick(obj as Certainty)
            5 -> controller.viewModel.trackUseSearchClick(obj as Certainty)
            6 -> controller.viewModel.trackScanAgainClick(obj as Certainty)
            7 -> controller.viewModel.trackBackToPreviousScreenClick(obj as Certainty)
            8 -> controller.viewModel.trackDiameterInfoClick(obj as Certainty)
            9 -> controller.viewModel.trackContinueClick(obj as Certainty)
            10 -> {
                val booleanValue = obj as Boolean
                // Only false tracks the accordion unfold through selector 4. For example, false
                // tracks it and true does nothing.
                if (!booleanValue) {
                    (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 4))
                }
            }
            else -> {
                // The Long becomes the next-screen argument after the continue click is tracked
                // through selector 9.
                val longValue = obj as Long
                (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 9))
                controller.onNavigateToNextScreen(longValue)
            }
        }
    }
}
