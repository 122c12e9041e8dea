/*
 * Records catalog-view and visit events, and only when first-party consent is present. Visits are
 * queued in logVisitorDatasource and flushed when the lifecycle reaches ON_STOP.
 * notifyPendingItems sends the queue, and onEventsLogged drops the events the backend has logged.
 * The other events launch actions in the lifecycle's coroutine scope, so that lifecycle controls
 * how long they run.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import app.api.TrackingApi
import app.model.shared.CatalogViewLogType
import app.callbacks3.ConsentDatasource
import app.callbacks3.LogVisitorDatasource
import app.data.BookmarkSettings
import app.di.CatalogViewLogRepository
import api.request.LogVisitorEvent
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.ConsentParty
import kotlinx.coroutines.launch

class EventTracker(
    val eventApi: TrackingApi,
    private val consentDatasource: ConsentDatasource,
    val logVisitorDatasource: LogVisitorDatasource,
) : BaseRepository(), CatalogViewLogRepository {

    init {
        // Registered at construction. Every ON_STOP flushes the queued visits, and all other
        // events are ignored.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                logVisitorDatasource.flush()
            }
        })
    }

    fun trackEvent(id: CatalogViewId, objectId: Long?) {
        // Consent is read at call time; without it nothing is launched and the event is lost.
        if (consentDatasource.hasConsent(ConsentParty.FirstParty)) {
            // The action receives the tracker, the view id and objectId, and runs as the coroutine
            // body.
            lifecycle.coroutineScope.launch(block = RecordTimestampAction(this, id, objectId))
        }
    }

    /** Drops the events that the backend has logged from the pending ones. */
    fun onEventsLogged(events: List<LogVisitorEvent>) {
        (logVisitorDatasource as BookmarkSettings).removeLogged(events)
    }

    /** Sends the pending visits in the lifecycle's scope; they are dropped once logged. */
    override fun notifyPendingItems() {
        lifecycle.coroutineScope.launch { NotifyPendingItemsAction(this@EventTracker)(this) }
    }

    override fun recordLogVisit(id: CatalogViewId, objectId: Long?) {
        // The event is stamped with wall-clock milliseconds when it is recorded, not when it is
        // sent.
        if (consentDatasource.hasConsent(ConsentParty.FirstParty)) {
            logVisitorDatasource.addEvent(LogVisitorEvent(id.value, System.currentTimeMillis(), objectId))
        }
    }

    override fun logCatalogView(type: CatalogViewLogType, objectId: Long?) {
        // Sent right away, and only with consent for this party.
        if (consentDatasource.hasConsent(ConsentParty.FirstParty)) {
            // Inside launch, this is the coroutine scope, so the tracker needs this@EventTracker;
            // the scope itself is passed to the action.
            lifecycle.coroutineScope.launch { SellerPhoneNumbersAction(this@EventTracker, objectId)(this) }
        }
    }
}
