/*
 * Wraps a downstream flow collector and, by an integer branch code, either forwards only values
 * that pass a check or, for unlisted codes, converts a session into a login state.
 */
package app.analytics

import app.communication.work.SellerContactFormState as LoadState
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.domain.LoginState
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.FlowCollector
import app.deeplink.DeepLinkResult
import app.model.shared.hasExtra

/** Filters or maps each emitted value according to [branch] before passing it to [downstream]. */
class BranchingCollector(
    private val downstream: FlowCollector<Any?>,
    private val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            // A missing notificationEvent key yields null, so the message is dropped.
            2 -> if ((value as RemoteMessage).data["notificationEvent"] == "NewSearchResult") downstream.emit(value)
            3 -> if ((value as LoadState) == LoadState.Done) downstream.emit(value)
            9 -> if (value is DeepLinkResult.DeepLink) downstream.emit(value)
            10 -> {
                val id = (value as DeepLinkResult.DeepLink).uri.getQueryParameter("checkoutId")
                // Null or empty checkoutId drops the link; the cast above throws for any
                // non-deep-link value.
                if (!id.isNullOrEmpty()) downstream.emit(value)
            }
            16 -> if (value != null) downstream.emit(value)
            else -> {
                // Any unlisted branch code, such as 0 or negative, emits a login state instead of
                // the value.
                val hasUser = (value as Session).hasExtra
                downstream.emit(if (hasUser) LoginState.LoggedIn else LoginState.LoggedOut)
            }
        }
    }
}
