package app.session

import app.callbacks3.ImageRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the badges to update: each call of [emitBadgeUpdate] or [flush] sends one event to the collectors of
 * [events].
 */
class AnalyticsTracker : ImageRepository {
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    suspend fun emitBadgeUpdate() {
        _events.emit(Unit)
    }

    /** [emitBadgeUpdate] for callers outside a coroutine (after an inbox request succeeded); the event waits in a buffer of one. */
    fun flush() {
        _events.tryEmit(Unit)
    }
}
