package app.actions

import androidx.lifecycle.viewModelScope
import app.di.LocalizationRepository
import app.di.MessengerRepository
import app.di.TrackingRepository
import app.messenger.ContentState
import app.messenger.MessengerDetailData
import app.messenger.DetailState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import android.net.Uri
import app.di.translations
import app.messenger.ErrorStatus
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.RemoteMessage
import app.messenger.Sending
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.ImageFormat
import com.branerix.mobile.model.state.RequestResult
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the screen state, which starts as Idle. Creating it launches the state observer and the
 * badge collectors, all of which are tied to viewModelScope.
 */
public class MessengerViewModel(
    public val chatId: Long,
    public val messengerRepository: MessengerRepository,
    public val localizationRepository: LocalizationRepository,
    trackingRepository: TrackingRepository,
) : BaseViewModel() {
    public val tracker: TrackingStore = TrackingStore(trackingRepository)

    public val mutableState: MutableStateFlow<DetailState> = MutableStateFlow<DetailState>(DetailState.Idle)

    public val state: StateFlow<DetailState> = mutableState.asStateFlow()

    public var job: Job? = null

    init {
        this.viewModelScope.launch {

            observeMessengerState(this@MessengerViewModel)
        }

        messengerRepository.badgeEvents.onEach(BadgeEventHandler(this)).launchIn(this.viewModelScope)
        // Counter values that do not parse as an Int are dropped rather than treated as zero.
        messengerRepository.fcmBadgeCounter
            .mapNotNull { it.toIntOrNull() }
            .onEach(BadgeUpdateCollector(this))
            .launchIn(this.viewModelScope)
    }

    public fun updateState(updater: (MessengerDetailData) -> MessengerDetailData) {
        // This does nothing unless the current state is a ContentState with non-null data. The
        // updater never receives null.
        val contentState = this.state.value as? ContentState ?: return
        val data = contentState.data ?: return

        // The result is always wrapped in a fresh ContentState, so the rest of the previous state
        // object is not carried over.
        this.mutableState.value = ContentState(updater(data))
    }

    /** Loads the conversation again and shows the result, content or error. */
    public suspend fun refresh() {
        StateReducer(this).reduce(messengerRepository.getConversation(chatId))
    }

    /** The ids of the messages on their way; a sent message keeps its id as its local id. */
    private val localIds: AtomicLong = AtomicLong()

    /** The text typed into the input field. */
    public fun onTextInput(text: String) {
        updateState { it.copy(input = text) }
    }

    /**
     * Sends the typed text and clears the input; blank text is not sent. The message shows as
     * sending until the server has stored it, and as failed when it could not be sent.
     */
    public fun onSendMessage() {
        val text = (state.value as? ContentState)?.data?.input ?: return
        if (text.isBlank()) return
        val localId = localIds.incrementAndGet()
        updateState { it.copy(input = "", messageItems = it.messageItems + OutgoingText(localId, text, Sending)) }
        viewModelScope.launch {
            val result = messengerRepository.sendMessage(chatId, text)
            onSent(localId, result) { OutgoingText(localId, text, it) }
        }
    }

    /** Sends the picked [file] as an attachment; it shows as sending until the server has it. */
    public fun onAttachmentSelected(file: FileData) {
        val localId = localIds.incrementAndGet()
        // Images of a preview format show as pictures, other files by their name.
        val isPreview = ImageFormat.previewFormats.contains(
            ImageFormat.fromContentType(file.contentType, ImageFormat.values().toList()),
        )
        val attachments = listOf(
            MessageAttachmentDto(file.contentType, file.displayName, isPreview, Uri.fromFile(file.file), false, Uri.fromFile(file.file)),
        )
        updateState { it.copy(messageItems = it.messageItems + OutgoingAttachment(localId, attachments, Sending)) }
        viewModelScope.launch {
            val result = messengerRepository.sendAttachment(chatId, file)
            onSent(localId, result) { OutgoingAttachment(localId, attachments, it) }
        }
    }

    /** The sent item [localId] becomes the stored message, or is marked failed with the error. */
    private fun onSent(localId: Long, result: RequestResult<MessageDto>, failed: (ErrorStatus) -> Any) {
        val replacement: Any = when (result) {
            is RequestResult.SuccessResult -> RemoteMessage(result.data, localId)
            is RequestResult.ErrorResult -> failed(ErrorStatus(result.toErrorData(localizationRepository.translations)))
        }
        updateState { data ->
            data.copy(messageItems = data.messageItems.map { item ->
                if ((item is OutgoingText && item.id == localId) || (item is OutgoingAttachment && item.id == localId)) replacement else item
            })
        }
    }

    public companion object {
        // Interval between conversation refreshes
        public val TIMEOUT: Duration = 30.toDuration(DurationUnit.SECONDS)

        public val NO_FLAGS: Int = 0
    }
}
