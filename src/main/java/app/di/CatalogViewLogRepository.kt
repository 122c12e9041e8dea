package app.di

import app.model.shared.CatalogViewLogType
import com.branerix.mobile.model.domain.CatalogViewId

/**
 * Logs a visit of a catalog view, with the object viewed where there is one.
 */
interface CatalogViewLogRepository {
    fun recordLogVisit(id: CatalogViewId, objectId: Long?)

    /** Sends the visits recorded so far and not yet sent. */
    fun notifyPendingItems()

    /** Sends the event of [type] about [objectId] (e.g. the seller's phone numbers shown for a listing). */
    fun logCatalogView(type: CatalogViewLogType, objectId: Long?)
}
