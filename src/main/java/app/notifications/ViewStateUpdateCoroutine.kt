/*
 * Maps one request state onto the view model's view state. Loading sets a shared sentinel, an
 * error becomes ErrorState, and a success becomes ContentState with the response's notifications.
 * A success also starts a session refresh on the repository's lifecycle scope.
 */
package app.notifications

import androidx.lifecycle.a0_2
import app.analytics.NotificationBadgeStore
import app.analytics.SessionRefreshContinuation
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.model.api.response.NotificationInboxItemsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import app.di.translations
import coroutines.CoroutineLauncher

fun viewStateUpdateCoroutine(viewModel: NotificationInboxViewModel, requestState: RequestState<*>) {

        val handler = viewModel._viewState

        when {
                requestState == RequestState.LoadingState -> {

                        // Each loading state reuses the one shared instance instead of creating a
                        // new object.
                        handler.value = SentinelImpl.instance

                }

                requestState is RequestResult.ErrorResult -> {

                        // Error data is built from the current translations.
                        handler.value = ErrorState(
                            requestState.toErrorData(
                                viewModel.localizationRepository.translations
                            )
                        )

                }

                requestState is RequestResult.SuccessResult<*> -> {

                        // The repository must be a NotificationBadgeStore, or this cast throws
                        // ClassCastException.
                        val inbox = viewModel.notificationInboxRepository as NotificationBadgeStore
                        val coroutineScope = a0_2.h(inbox.lifecycleScope)

                        // The session refresh is started in the store's lifecycle scope before the
                        // new content is published.
                        CoroutineLauncher.launch(coroutineScope) {
                                SessionRefreshContinuation(inbox)()
                        }

                        // The response data must be a NotificationInboxItemsResponse, and its
                        // notification list becomes the content.
                        handler.value = ContentState(
                            (requestState.data as NotificationInboxItemsResponse).notifications
                        )

                }

                else -> throw NoWhenBranchMatchedException()
        }
}
