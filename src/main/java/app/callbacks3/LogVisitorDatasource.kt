package app.callbacks3

import api.request.LogVisitorEvent

/**
 * Visitor events kept until they are handed over in one batch.
 */
interface LogVisitorDatasource {
    fun addEvent(event: LogVisitorEvent)

    /** Hands over the events kept since the last call. */
    fun flush()
}
