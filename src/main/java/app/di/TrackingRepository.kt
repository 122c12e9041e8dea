package app.di

import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingUserPropertyName

/**
 * Tracks events, screen views and user properties to every analytics datasource.
 */
interface TrackingRepository {
    fun setProperty(propertyName: TrackingUserPropertyName, value: String?)

    fun trackEvent(eventName: TrackingEventName, builder: NavigationEvent.() -> Unit)

    fun trackScreen(screen: TrackingScreen, builder: ScreenEventBuilder.() -> Unit)
}
