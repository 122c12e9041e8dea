/*
 * Holds one tracking event: the constructor fixes the event name and a base payload, the nullable
 * fields are set afterwards, and payload { } fills payload by running a PayloadBuilder lambda on a
 * builder seeded with initialPayload.
 */
package app.di

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingPayloadModel
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType

/**
 * Of the constructor arguments, only initialPayload is kept. A field that the builder leaves
 * unset stays null.
 */
class NavigationEvent {
    val initialPayload: TrackingPayloadModel

    constructor(
        name: TrackingEventName,
        screen: TrackingScreen,
        previousScreen: TrackingScreen,
        funnelStep: TrackingFunnelStep?,
        initialPayload: TrackingPayloadModel,
    ) {
        this.initialPayload = initialPayload
        this.eventName = name
    }

    var eventName: TrackingEventName

    var action: TrackingType? = null

    var destination: TrackingMethod? = null

    var tracking: TrackingContext? = null

    var payload: TrackingPayloadModel? = null

    var requestId: String? = null

    /**
     * Each call makes a new PayloadBuilder from initialPayload, so a later call overwrites payload
     * instead of building on the earlier result.
     */
    fun payload(builder: PayloadBuilder.() -> Unit) {
        val payloadBuilder = PayloadBuilder(initialPayload)
        payloadBuilder.builder()
        payload = payloadBuilder.build()
    }
}
