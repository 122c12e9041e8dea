/*
 * Turns a request state for the conversation into the screen state held in owner.mutableState.
 * Loading shows idle, an error becomes an error state with translated text, and a success is
 * mapped field by field into content. Each call replaces whatever the screen showed before.
 */
package app.actions

import app.analytics.LocalizationRepositoryImpl
import app.messenger.ContentState
import app.messenger.ErrorState
import app.messenger.MessengerDetailData
import app.messenger.DetailState
import app.messenger.RemoteMessage
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

internal class StateReducer(private val owner: MessengerViewModel) {

    fun reduce(state: RequestState<*>) {
        owner.mutableState.value =
            when (state) {
                is RequestState.LoadingState -> DetailState.Idle
                is RequestResult.ErrorResult -> {
                    // The repository is cast to its implementation class to read translations, so
                    // any other implementation would throw ClassCastException here.
                    val translations = (owner.localizationRepository as LocalizationRepositoryImpl).getTranslations()
                    ErrorState(state.toErrorData(translations))
                }
                is RequestResult.SuccessResult<*> -> {
                    // Tracking is requested on every success, before the content state is built.
                    owner.tracker.deferredTrackState()
                    val response = state.data as CommunicationResponse
                    // Each message item is wrapped one to one and keeps its order, so an empty
                    // list gives an empty conversation.
                    val remoteMessages = response.messageItems.map { RemoteMessage(it) }
                    ContentState(
                        MessengerDetailData(
                            actions = response.actions,
                            checkoutDisplayId = response.checkoutDisplayId,
                            id = response.id,
                            input = "",
                            messageItems = remoteMessages,
                            responder = response.responder,
                            role = response.role,
                            spamProtection = response.spamProtection,
                            title = response.title,
                            unread = response.unread,
                            watch = response.watch,
                        )
                    )
                }
            }
    }
}
