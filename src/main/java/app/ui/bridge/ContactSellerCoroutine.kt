package app.ui.bridge

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.model.shared.LoginSource

// Requests a login for contacting the seller and sets the pending state once it succeeded
fun ContactSellerCoroutine(
    block: suspend (LoginSource) -> Boolean,
    pendingState: MutableState<Boolean?>,
): suspend CoroutineScope.() -> Unit = {
    val allowed = block(LoginSource.ContactSeller)
    if (allowed) {
        // This is set only when block returns true. A false result leaves the earlier value,
        // possibly null, unchanged.
        pendingState.value = true
    }
}
