/*
 * Holds the screen state of one conversation, identified by communicationId. On creation it loads
 * the message list and listens for both send results and read notifications for this conversation.
 * Each reload replaces the Content state. Locally sent messages are kept in localMessages as
 * transformations and reapplied after each reload until their send succeeds, so a reload never
 * drops pending messages. Polling repeats the reload every pollingInterval between startPolling
 * and stopPolling, and tracking calls are delegated to MessengerDetailTracker.
 */
package com.branerix.mobile.feature.messenger.detail

import com.branerix.mobile.feature.messenger.detail.model.MessengerDetailData
import com.branerix.mobile.feature.messenger.detail.model.MessengerDetailState
import com.branerix.mobile.model.api.shared.SentMessage
import com.branerix.mobile.model.domain.LocalFile
import com.branerix.mobile.model.state.DataState
import com.branerix.mobile.viewcontroller.ViewModel
import d7.LocalizationRepository
import d7.MessengerRepository
import app.di.TrackingRepository
import j3.TrackingService
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MessengerDetailViewModel(
    val communicationId: Long,
    val messengerRepository: MessengerRepository,
    val localizationRepository: LocalizationRepository,
    trackingService: TrackingService,
    trackingRepository: TrackingRepository,
) : ViewModel(),
    MessengerDetailTracking by MessengerDetailTracker(trackingService, trackingRepository) {
    private val _state = MutableStateFlow<MessengerDetailState>(MessengerDetailState.Loading)
    val state = _state.asStateFlow()

    /**
     * Only one polling loop is kept; startPolling cancels the previous one before starting
     * another.
     */
    private var pollingJob: Job? = null

    /** What each message not yet stored by the server did to the list, replayed after a reload. */
    private val localMessages = mutableMapOf<Long, MessengerDetailData.() -> MessengerDetailData>()

    init {
        load()

        syncSentMessages()

        handlePushNotifications()
    }

    /**
     * Every read notification for this conversation triggers a full reload.
     */
    private fun handlePushNotifications() {
        messengerRepository.messageReadFlow
            .filter { it.communicationId == communicationId }
            .onEach { load() }
            .launchIn(viewModelScope)
    }

    /**
     * Success swaps the local copy for the server message and Error marks it failed; any other
     * DataState is ignored.
     */
    private fun syncSentMessages() {
        messengerRepository.sentMessages
            .onEach { (localId, result) ->
                when (result) {
                    is DataState.Success -> handleSendingSuccess(localId, result)
                    is DataState.Error -> handleSendingError(localId, result)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleSendingSuccess(
        localId: Long,
        result: DataState.Success<SentMessage>,
    ) {
        // Once removed, later reloads stop re-adding the local copy and rely on the server list to
        // contain the message.
        localMessages.remove(localId)
        updateData { replaceMessageByLocalId(localId = localId, result = result.data) }
    }

    /**
     * Each call launches its own coroutine, so overlapping reloads may finish in any order and the
     * last to finish wins. Pending transformations run in insertion order: with local ids 1 and 2
     * pending, message 1 is appended after the loaded list, then message 2.
     */
    private fun load() {
        viewModelScope.launch {
            // Only the first emission is used. Any failure becomes LoadingFailed instead of
            // propagating. The typed text and the messages not yet stored by the server stay.
            runCatching {
                messengerRepository.getMessageList(communicationId = communicationId).first()
            }.fold(
                onSuccess = {
                    val loaded = it.toMessengerDetailData(
                        localizationRepository,
                    )
                    val textInput = (state.value as? MessengerDetailState.Content)?.data?.textInput
                    _state.value = MessengerDetailState.Content(
                        localMessages.values.fold(if (textInput == null) loaded else loaded.copy(textInput = textInput)) { data, add -> data.add() },
                    )
                },
                onFailure = {
                    _state.value = MessengerDetailState.LoadingFailed(it)
                },
            )
        }
    }

    fun startPolling() {
        pollingJob?.cancel()
        // The first reload waits a full interval, since init has already loaded once.
        pollingJob = viewModelScope.launch {
            // The loop ends when the job is cancelled; delay also throws on cancellation.
            while (isActive) {
                delay(pollingInterval)

                load()
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }

    fun onTextInput(input: String) {
        updateData { copy(textInput = input) }
    }

    fun onSendMessage() {
        // The cast throws if the state is Loading or LoadingFailed, so sending must only be
        // reachable while Content is shown.
        val currentState = (state.value as MessengerDetailState.Content).data
        val text = currentState.textInput
        // Blank text sends nothing and is not tracked.
        if (text.isBlank()) return
        trackSentTextMessage(currentState.postingRole)
        val localId = messengerRepository.send(communicationId, text)
        // Stored before being applied, so the same append runs now and again after every reload.
        localMessages[localId] = { appendMessage(localId, text) }
        updateData(localMessages.getValue(localId))
    }

    fun onSendAttachment(file: LocalFile) {
        val localId = messengerRepository.sendFile(communicationId, file)
        localMessages[localId] = { appendAttachmentMessage(localId, file) }
        updateData(localMessages.getValue(localId))
    }

    /**
     * Does nothing unless Content is shown, so edits made while loading or after a failure are
     * dropped.
     */
    fun updateData(block: MessengerDetailData.() -> MessengerDetailData) {
        (state.value as? MessengerDetailState.Content)?.data?.let {
            _state.value = MessengerDetailState.Content(block(it))
        }
    }

    fun handleSendingError(
        localId: Long,
        result: DataState.Error,
    ) {
        // For a pending message, the stored transformation is wrapped so reloads reapply both the
        // append and the error marking. The entry stays in the map after an error. An unknown id
        // changes only the current data.
        localMessages[localId]?.let { add -> localMessages[localId] = { add().handleSendError(localId, result) } }
        updateData { handleSendError(localId, result) }
    }

    companion object {
        /**
         * Time between polling reloads.
         */
        val pollingInterval: Duration = 30.seconds
    }
}
