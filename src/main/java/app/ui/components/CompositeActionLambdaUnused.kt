// Cases of CompositeActionLambda that nothing in the code constructs; kept out of the build.
package app.ui.components

import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.ui.notifications.NotificationPermissionViewModel
import bottomsheet.BottomSheetScope
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController
import com.branerix.mobile.model.api.response.LorsaNexProduct
import hotwatch.HotWatchData
import settings.enableNotifications

/**
 * kind picks the case that invoke runs. The four slots hold that case's captured values, and their
 * meaning depends on kind.
 */
private class CompositeActionLambdaUnused(val kind: Int) {

    /**
     * Which case stores what in each slot is set by the constructor that fills them, and invoke
     * casts them back to the same types.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null

    /**
     * Fills the slots for kind 4. The slot order differs from the parameter order: the click
     * callback goes into fourth and the hint data into first.
     */
    constructor(
        onDismissHotWatchHintClick: () -> Unit,
        hotWatchData: HotWatchData,
        dismissHotWatchHint: (Any?) -> Unit,
        showFeedbackBottomSheet: MutableState<Boolean>,
    ) : this(4) {
        fourth = onDismissHotWatchHintClick
        first = hotWatchData
        second = dismissHotWatchHint
        third = showFeedbackBottomSheet
    }

    /**
     * Runs the case that kind selects. Any kind without a case, such as 1 or 3, returns Unit.
     */
    fun invoke(): Any? {
        return when (kind) {
            // Kind 0 only builds a ScreenActions from the state, two one-argument callbacks and a
            // close callback, and returns it.
            0 -> {
                val state = first as ScreenState
                val firstCallback = second as Function1<*, *>
                val secondCallback = third as Function1<*, *>
                val closeCallback = fourth as Function0<*>
                ScreenActions(state, firstCallback, secondCallback, closeCallback)
            }
            2 -> {
                val viewModel = first as NotificationPermissionViewModel
                val requestPermissionLauncher = second as ActivityResultLauncher<String>
                val bottomSheetScope = third as BottomSheetScope
                val showCanNotAskForPermissionDialog = fourth as MutableState<Boolean>
                // When the permission may still be asked for, the request or the in-app enabling
                // runs; otherwise only the dialog saying it can't be asked is shown.
                if (viewModel.canAskForPermission) {
                    // From API level 33, posting notifications needs the POST_NOTIFICATIONS
                    // runtime permission, so the launcher asks for it. Older versions go through
                    // enableNotifications with the bottom sheet scope.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        enableNotifications(bottomSheetScope)
                    }
                } else {
                    showCanNotAskForPermissionDialog.value = true
                }
                Unit
            }
            4 -> {
                val onDismissHotWatchHintClick = fourth as () -> Unit
                val hotWatchData = first as HotWatchData
                val dismissHotWatchHint = second as (Any?) -> Unit
                val showFeedbackBottomSheet = third as MutableState<Boolean>
                // The click callback runs first in both branches.
                onDismissHotWatchHintClick()
                // A hint that carries feedback opens the feedback sheet instead of being
                // dismissed. One without feedback is dismissed by its hintId.
                if (hotWatchData.feedback != null) {
                    showFeedbackBottomSheet.value = true
                } else {
                    dismissHotWatchHint(hotWatchData.hintId)
                }
                Unit
            }
            // Kind 5 returns what buildOtherProducts makes from the controller in first, the Uri
            // in second, the product and the item list.
            5 -> {
                val product = third as LorsaNexProduct
                val items = fourth as List<*>
                LorsaNexOtherProductController.buildOtherProducts(
                    first as LorsaNexOtherProductController,
                    second as Uri,
                    product,
                    items,
                )
            }
            else -> Unit
        }
    }
}
