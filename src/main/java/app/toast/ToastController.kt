/*
 * Holds the shown toast and its visibility transition as Compose state. Visibility starts at
 * initialVisible and immediately targets visible, so differing values animate on first
 * composition; hideAfter waits, then targets hidden.
 */
package app.toast

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.coroutines.delay
import kotlin.time.Duration

class ToastController(
    initialToast: GlobalToast,
    initialVisible: Boolean,
    visible: Boolean
) {
    /**
     * Under structural equality, assigning an equal toast does not notify readers.
     */
    val toastState = mutableStateOf(
        value = initialToast,
        policy = structuralEqualityPolicy()
    )
    val visibleState = MutableTransitionState(
        initialState = initialVisible
    ).apply {
        targetState = visible
    }

    suspend fun hideAfter(duration: Duration) {
        delay(duration)
        visibleState.targetState = false
    }

    val toast: GlobalToast
        get() = toastState.value
}
