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

    public companion object {
        // Interval between conversation refreshes
        public val TIMEOUT: Duration = 30.toDuration(DurationUnit.SECONDS)

        public val NO_FLAGS: Int = 0
    }
}
