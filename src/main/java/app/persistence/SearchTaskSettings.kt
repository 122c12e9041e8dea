/*
 * Persists SearchCount values keyed by string as one map in the main preference store, empty until
 * written.
 */
package app.persistence

import app.callbacks3.PaymentRepository
import com.branerix.mobile.model.domain.SearchCount

class SearchTaskSettings : PersistentSettingsBase(), PaymentRepository {
    override val searchTaskCounts by persistorFor(TrackingFeature.SearchTaskCounts)
        .preference("searchTaskCounts", emptyMap<String,SearchCount>())
}
