package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import share.ShareIdle
import share.ShareReady
import share.ShareState
import kotlin.coroutines.Continuation

/**
 * The item page's effect on a new web link state: a link that is ready (the product page with the web session that
 * OpenProduct asked for) is opened by [openUrl], and the state goes back to idle.
 */
internal class NavBarStateEffect(
    private val navBarState: State<ShareState>,
    private val openUrl: DetailsCallbackLambda,
    private val viewModel: NormeVioItemDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val state = navBarState.value
        if (state is ShareReady) {
            viewModel.shareState.value = ShareIdle
            openUrl(state.uri)
        }
        return Unit
    }
}
