package app.data

import api.request.LogVisitorEvent
import app.callbacks3.LogVisitorDatasource

/**
 * The visitor events kept in memory: new events collect until a flush hands them over as pending,
 * and pending events stay until they are logged.
 */
class BookmarkSettings : LogVisitorDatasource {
    private val events = mutableListOf<LogVisitorEvent>()

    /** The events handed over by the flushes so far and not logged yet. */
    var pendingEvents: List<LogVisitorEvent> = emptyList()
        private set

    @Synchronized
    override fun addEvent(event: LogVisitorEvent) {
        events += event
    }

    @Synchronized
    override fun flush() {
        pendingEvents = pendingEvents + events
        events.clear()
    }

    /** Drops the given events from the pending ones once the backend has logged them. */
    @Synchronized
    fun removeLogged(logged: List<LogVisitorEvent>) {
        pendingEvents = pendingEvents - logged.toSet()
    }
}
