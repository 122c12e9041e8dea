package app.toast

import androidx.compose.runtime.snapshotFlow
import com.branerix.mobile.model.domain.GlobalToast

suspend fun ToastVisibilityJob(
    controller: ToastController,
    toast: GlobalToast,
) {
    // snapshotFlow emits the current toast first, then each change. This collect suspends until
    // the caller is cancelled.
    if (controller.toast != toast) {
        controller.visibleState.targetState = false
        snapshotFlow {
            controller.toast
        }.collect {
            controller.visibleState.targetState = false
        }
    }
}
