package app.di

import com.branerix.mobile.model.domain.CatalogViewId

/**
 * Logs a visit of a catalog view, with the object viewed where there is one.
 */
interface CatalogViewLogRepository {
    fun recordLogVisit(id: CatalogViewId, objectId: Long?)

    /** Sends the visits recorded so far and not yet sent. */
    fun notifyPendingItems()
}
