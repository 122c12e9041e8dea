/*
 * Collects a screen event's optional funnel step, action, screen and payload, all null until set;
 * initialPayload is the one constructor argument the class keeps.
 */
package app.di

import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingPayloadModel
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType

class ScreenEventBuilder(screen: TrackingScreen, previousScreen: TrackingScreen, val initialPayload: TrackingPayloadModel) {
    var tracking: TrackingFunnelStep? = null

    var action: TrackingType? = null

    var screenBase: TrackingScreen? = null

    var payload: TrackingPayloadModel? = null

    /**
     * Each call starts a new PayloadBuilder from initialPayload and overwrites payload.
     */
    fun payload(builder: PayloadBuilder.() -> Unit) {
        val payloadBuilder = PayloadBuilder(initialPayload)
        payloadBuilder.builder()
        payload = payloadBuilder.build()
    }
}
