package app.di

import android.net.Uri
import com.branerix.mobile.model.domain.Referrer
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

    /** How the app was opened; every later event carries it. */
    var referrer: Referrer

    /** Takes the campaign that an opening link carries. */
    fun initFromIntent(uri: Uri)

    fun trackAppOpenFromNotification(trackingLabel: String)
}
