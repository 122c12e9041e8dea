/*
 * Receives text, event, list and map callbacks and discards each one; the int is only passed to
 * the KoinComponentBase constructor.
 */
package analytics

import app.analytics.KoinComponentBase
import app.callbacks3.ExtendedDataCallback
import com.branerix.mobile.model.domain.TrackingEventModel

class NoOpAnalyticsListener(value: Int) : KoinComponentBase(value), ExtendedDataCallback {
    override fun onText(text: String?) {}

    override fun onItem(event: TrackingEventModel) {}

    override fun onItems(consentTypes: List<*>) {}

    override fun onMap(properties: Map<*, *>) {}
}
