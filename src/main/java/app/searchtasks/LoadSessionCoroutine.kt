/*
 * Derives the screen's view state from the login session and the search-task request state. While
 * logged in, each emission also reports a user contribution for app rating. Loading keeps
 * Initialized items as Refreshing. Errors become Failure through toErrorData with the current
 * translations, and success is mapped by mapSuccess.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import model.hasExtra

internal class LoadSessionCoroutine(private val viewModel: SearchTaskViewModel) {
    suspend fun run() {
        // combine re-runs the transform whenever either flow emits, using the latest value of
        // both. The transform writes the view state itself and returns Unit, so the bare collect()
        // only drives it until cancellation.
        viewModel.sessionRepository.authState.combine(
            flow = viewModel.searchTasksRepository.state,
            transform = { session, requestState ->
                if (session == null || !session.hasExtra) {
                    // A null session, or one without the extra flag, goes straight to LoggedOut
                    // whatever the request state.
                    viewModel._viewState.value = LoggedOut
                    return@combine Unit
                }
                viewModel.appRatingRepository.onUserContribution()
                viewModel._viewState.value = when (requestState) {
                    is RequestState.LoadingState -> when (val current = viewModel.viewState.value) {
                        is Initialized -> Refreshing(items = current.items)
                        else -> DefaultState()
                    }
                    is RequestResult.ErrorResult -> Failure(
                        errorData = requestState.toErrorData(translations = viewModel.localizationRepository.translations),
                    )
                    is RequestResult.SuccessResult -> viewModel.mapSuccess(result = requestState)
                }
                Unit
            },
        ).collect()
    }
}
