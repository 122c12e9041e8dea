/*
 * Picks one composable by the integer callback and hands it the stored action, so one class can
 * stand in for many click-driven UI pieces. Values 0 to 15 each select a specific composable, and
 * any other value falls through to BackButton.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import app.chrono.ui.ActionButton
import app.chrono.ui.HeadlineWithButton
import app.chrono.ui.StartButton
import app.chrono.ui.StartSection
import app.chrono.ui.closeBar
import app.chrono.ui.closeHeader
import app.explore.SwipeableCard
import app.explore.NorveLorSection
import app.lifecycle.ViewModelClickAction
import app.manufacturers.state.ActionDispatcher
import app.checkout.address.ViewModelCallbackAdapter
import app.normevio.ui2.DeleteSearchAction
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction

internal class DialogContentInvoker(private val callback: Int, private val action: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The callback is fixed at construction, so each instance always renders the same
        // composable.
        when (callback) {
            0 -> ActionButton(action)
            // Several branches cast the action to a narrower function type, and if the stored
            // lambda is not of that type the cast throws ClassCastException during composition.
            1 -> OnBoardingDialog(action as MyChronoActionFunction)
            2 -> TabsBottomSheet(action)
            3 -> showOnboardingDialog(action as ViewModelClickAction)
            4 -> showLoadingSpinner(action)
            5 -> closeBar(action)
            6 -> ToolbarSlot(action as ViewModelCallbackAdapter)
            7 -> closeHeader(action)
            8 -> IconButton(action)
            9 -> SwipeableCard(action)
            10 -> NorveLorSection(action)
            11 -> HeadlineWithButton(action)
            12 -> AllItemsRow(action as ActionDispatcher)
            13 -> ImageUploadTip(action)
            14 -> StartButton(action)
            15 -> StartSection(action)
            else -> BackButton(action as DeleteSearchAction)
        }
    }
}
