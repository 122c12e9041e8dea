/*
 * Turns a tracking response into one analytics event: it reads eventName and params from the
 * response data and hands them, with the client data, to the tracker.
 */
package app.analytics

import app.callbacks.LambdaDispatcher
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.domain.ResponseTrackingModel
import com.branerix.mobile.model.domain.TrackingEventName

class AnalyticsEventTracker(private val tracker: AnalyticsTracker) : suspend (ResponseTrackingModel) -> Unit {

    override suspend fun invoke(responseTrackingModel: ResponseTrackingModel) {
        val str = responseTrackingModel.data["eventName"] as? String
        // A missing or non-map params entry becomes an empty map, while a missing or non-String
        // eventName skips tracking entirely.
        val obj = responseTrackingModel.data["params"] as? Map<*, *> ?: emptyMap<Any?, Any?>()
        if (str != null) {
            val event = TrackingEventName(str)
            val responseTrackingClientDataModel = ResponseTrackingClientDataModel(responseTrackingModel.clientData)
            val api = tracker
            api.trackEvent(event) { LambdaDispatcher(responseTrackingClientDataModel, 4, obj)(this) }
        }
    }
}
