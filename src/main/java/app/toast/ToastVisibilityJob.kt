package app.toast

import androidx.compose.runtime.snapshotFlow
import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.coroutines.flow.first

suspend fun ToastVisibilityJob(
    controller: ToastController,
    toast: GlobalToast,
) {
    // snapshotFlow emits the current visibility first, then each change. The new toast takes the
    // current one's place once that one is hidden and its transition idle, and is then shown.
    if (controller.toast != toast) {
        controller.visibleState.targetState = false
        snapshotFlow {
            !controller.visibleState.currentState && controller.visibleState.isIdle
        }.first { it }
        controller.toastState.value = toast
        controller.visibleState.targetState = true
    }
}
