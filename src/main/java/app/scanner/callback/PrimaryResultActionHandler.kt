/*
 * Runs a result-screen action chosen by selector. Each branch builds a
 * PrimaryResultTrackingHandler with a mapped tracking selector and hands it to onSuccess on the
 * view model's current Result; some branches then navigate. The state is cast to Result on every
 * call, so the state must hold a Result when the action fires.
 */
package app.scanner.callback

import util.onSuccess
import app.scan.Result
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController

// The selector picks which click is tracked and which navigation follows.
internal class PrimaryResultActionHandler(private val controller: LorsaNexPrimaryResultController, private val selector: Int) : Function0<Unit> {
    override fun invoke() {
        when (selector) {
            0 -> (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 8))
            1 -> (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 2))
            // The swipe is tracked only once, because tracking selector 1 sets isSwipeTracked and
            // later swipes skip this branch.
            2 -> if (!controller.isSwipeTracked) {
                (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 1))
            }
            3 -> (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 3))
            // The tracking handler is handed to onSuccess before backPressed runs.
            4 -> {
                (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 6))
                controller.backPressed()
            }
            5 -> {
                (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 5))
                controller.onNavigateToSearch()
            }
            else -> {
                (controller.viewModel.state.value as Result).onSuccess(PrimaryResultTrackingHandler(controller, 7))
                // Any selector above 5 lands here, e.g. 6 tracks with selector 7 and then
                // navigates back.
                controller.onNavigateBackToPreviousScreen()
            }
        }
    }
}
