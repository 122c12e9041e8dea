/*
 * Builds small configuration lambdas: one maps a communication list DTO through the view model's
 * mapper with a fixed flag, two fill a navigation event with a toggle event type and an ON or OFF
 * state.
 */
package app.messenger.overviewstate

import app.di.NavigationEvent
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingType

fun communicationListTransform(isEnabled: Boolean): (CommunicationListDto) -> Any? = { dto ->
    MessengerOverviewViewModel.mapCommunicationList(isEnabled, dto)
}

/**
 * The status and overview toggles differ only in event type; true gives ON and false gives OFF.
 */
fun statusToggleTracking(isEnabled: Boolean): NavigationEvent.() -> Unit = {
    eventType = TrackingEventType.MESSENGER_STATUS_TOGGLE
    trackingType = if (isEnabled) TrackingType.ON else TrackingType.OFF
}

fun overviewToggleTracking(isEnabled: Boolean): NavigationEvent.() -> Unit = {
    eventType = TrackingEventType.MESSENGER_OVERVIEW_TOGGLE
    trackingType = if (isEnabled) TrackingType.ON else TrackingType.OFF
}
