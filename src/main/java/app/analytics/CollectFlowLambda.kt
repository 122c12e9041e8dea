/*
 * Wraps a ScreenController as a coroutine body that collects the session store's login state with
 * collectLatest, so a newer LoginState cancels handling of an older one.
 */
package app.analytics

import app.persistence.UserSessionStore
import com.branerix.mobile.model.domain.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectFlowLambda(private val viewModel: ScreenController) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.sessionDatasource as UserSessionStore).userInfoFlow.collectLatest(
            LoadStatusCollector(viewModel, null) as suspend (LoginState) -> Unit
        )
    }
}
