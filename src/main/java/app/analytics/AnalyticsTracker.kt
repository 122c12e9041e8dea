package app.analytics

import android.net.Uri
import app.callbacks3.AlertListener
import app.interceptor.AbTestInterceptor
import com.branerix.mobile.datasource.impl.interceptor.MetadataInterceptor
import com.branerix.mobile.model.util.JsonElementConverter
import app.callbacks3.DataCallback
import app.callbacks3.LoadListener
import app.callbacks3.WatchRepository
import app.callbacks3.ConsentDatasource
import app.callbacks3.ListingCache
import app.callbacks3.SessionDatasource
import app.callbacks3.ReviewRepository
import app.di.NavigationEvent
import app.model.shared.ConsentTypeDto
import app.di.ScreenEventBuilder
import app.di.TrackingRepository
import com.branerix.mobile.model.api.shared.PropertyType
import com.branerix.mobile.model.domain.AbTestType
import com.branerix.mobile.model.domain.AppState
import com.branerix.mobile.model.domain.CampaignSource
import com.branerix.mobile.model.domain.DeviceType
import com.branerix.mobile.model.domain.LoginStatus
import com.branerix.mobile.model.domain.Referrer
import com.branerix.mobile.model.domain.TrackingEventModel
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingPayloadModel
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingUserPropertyName
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of [TrackingRepository] that enriches every tracking event with
 * application-wide context and forwards it to all registered [DataCallback] implementations.
 */
class AnalyticsTracker(
    private val abTestDatasource: AlertListener,
    private val appStatusDatasource: WatchRepository,
    private val consentDatasource: ConsentDatasource,
    private val localizationPreferencesDatasource: ListingCache,
    metadataDatasource: LoadListener,
    val sessionDatasource: SessionDatasource,
    trackingDatasources: List<DataCallback>,
    private val userCredentialsDatasource: ReviewRepository
) : BaseRepository(0), TrackingRepository {

    /**
     * Every event, screen view, consent change and property update goes to each datasource in this
     * list's order.
     */
    val trackingDatasources: List<DataCallback> = trackingDatasources

    // Current state of the application, used to enrich tracking events
    private var currentAppState: AppState = AppState.Unknown
    /**
     * Both screens start as UNDEFINED, so the first screen view reports UNDEFINED as its previous
     * screen.
     */
    private var currentScreen: TrackingScreen = TrackingScreen.UNDEFINED
    private var previousScreen: TrackingScreen = TrackingScreen.UNDEFINED
    /**
     * This is the funnel step from the latest screen view. It is null until the first trackScreen
     * call, and trackEvent attaches it to later events.
     */
    private var lastScreenContext: TrackingFunnelStep? = null
    /**
     * Entries only accumulate. Setting a property to null keeps the key with a null value instead
     * of removing it.
     */
    var globalProperties: Map<TrackingUserPropertyName, String?> = emptyMap()
    /**
     * This holds only the latest campaign. A newer link or notification campaign replaces one that
     * no event has consumed yet.
     */
    private var pendingEventData: CampaignSource? = null

    override var referrer: Referrer
        get() = currentAppState
        set(value) {
            currentAppState = value
        }

    /**
     * These collectors live as long as lifecycleScope. A user info change re-sends
     * globalProperties, while the user info itself is read later in buildPayload.
     */
    init {
        // Automatically forward consent changes to all registered datasources
        consentDatasource.consentTypes
            .onEach { updateConsent(it) }
            .launchIn(lifecycleScope.lifecycleScope)

        // Automatically forward user info and properties changes to all registered datasources
        sessionDatasource.userInfoState
            .onEach { dispatchProperties() }
            .launchIn(lifecycleScope.lifecycleScope)

        // Automatically track the GA4 events that the responses' metadata carries, each with its
        // params and the response's GA4 context and type; an item without an event name is dropped.
        (metadataDatasource as MetadataInterceptor).channelSink
            .onEach { (items, trackData) ->
                items.forEach { item ->
                    val data = JsonElementConverter.toMap(item as Map<*, *>)
                    val name = data["eventName"] as? String ?: return@forEach
                    trackEvent(TrackingEventName(name)) {
                        tracking = trackData?.ga4?.context
                        action = trackData?.ga4?.type
                        payload { payload = data["params"] as? Map<String, Any?> ?: emptyMap() }
                    }
                }
            }
            .launchIn(lifecycleScope.lifecycleScope)
    }

    /**
     * Helper method that collects all necessary information from the different sources and combines them into a
     * single [TrackingPayloadModel]
     */
    private fun buildPayload(): TrackingPayloadModel {
        // Collect all A/B test information separately for regular tests and ik tests
        val abTests = (abTestDatasource as AbTestInterceptor).testHeaders.value
            .filter { it.type == AbTestType.Test }
            .map { it.variantKey }
            .reduceOrNull { acc, s -> "$acc|$s" }
        // Variants "a" and "b" join to "a|b". With no matching tests the result is null, not an
        // empty string.
        val abTestsIk = (abTestDatasource as AbTestInterceptor).testHeaders.value
            .filter { it.type == AbTestType.TestIk }
            .map { it.variantKey }
            .reduceOrNull { acc, s -> "$acc|$s" }

        // Consume the pending campaign data (set by the opening link or notification)
        val campaign = pendingEventData
        // Clearing it here attaches a campaign to exactly one payload, whether that payload is for
        // an event or a screen view.
        pendingEventData = null

        // Collect all user specific data
        val language = localizationPreferencesDatasource.language.value
        val loginStatus =
            if (userCredentialsDatasource.userCredentials2.value != null) {
                LoginStatus.LoggedIn
            } else {
                LoginStatus.NotLoggedIn
            }
        // Only EventParameter entries are kept, and a duplicate name keeps its last value. A null
        // user info gives an empty map.
        val rawGaData =
            sessionDatasource.userInfoState.value?.analytics
                ?.filter { it.trackingType == PropertyType.EventParameter }
                ?.associate { it.name to it.value } ?: emptyMap()
        val referrer = currentAppState
        // City, country and region are each null unless appStatus holds success data.
        val userCity =
            appStatusDatasource.appStatus.value
                ?.dataOrNull
                ?.userRequestCity
        val userCountry =
            appStatusDatasource.appStatus.value
                ?.dataOrNull
                ?.userRequestCountry
        val userRegion =
            appStatusDatasource.appStatus.value
                ?.dataOrNull
                ?.userRequestRegion
        // The device type follows the is_tablet resource, so it depends on the resource qualifiers
        // of the current configuration.
        val websiteType = if (context.resources.getBoolean(com.branerix.mobile.R.bool.isTablet)) DeviceType.AndroidTablet else DeviceType.AndroidPhone

        // We return a new payload with the collected data
        return TrackingPayloadModel(
            abTests = abTests,
            abTestsIk = abTestsIk,
            campaign = campaign,
            language = language,
            loginStatus = loginStatus,
            rawGaData = rawGaData,
            referrer = referrer,
            userCity = userCity,
            userCountry = userCountry,
            userRegion = userRegion,
            websiteType = websiteType
        )
    }

    /**
     * The utm_ parameters of the link that opened the app become the campaign of the next
     * payload; a link without them leaves the pending campaign as it is.
     */
    override fun initFromIntent(uri: Uri) {
        val campaign = CampaignSource.Utm(uri)
        if (campaign != CampaignSource.Utm(null, null, null, null, null)) {
            pendingEventData = campaign
        }
    }

    /**
     * The notification's tracking label becomes the campaign of the next payload.
     */
    override fun trackAppOpenFromNotification(trackingLabel: String) {
        pendingEventData = CampaignSource.Utm(trackingLabel, null, null, null, null)
    }

    /**
     * Updates a global tracking property and immediately forwards it to all datasources.
     */
    override fun setProperty(propertyName: TrackingUserPropertyName, value: String?) {
        // This replaces any existing value for the same key. A new map is built, so maps already
        // handed to datasources stay unchanged.
        globalProperties = globalProperties + mapOf(propertyName to value)
        dispatchProperties()
    }

    /**
     * Main method to track structured events. It constructs the event model and sends it to all datasources.
     */
    override fun trackEvent(eventName: TrackingEventName, builder: NavigationEvent.() -> Unit) {
        // Ensure that the current consent and properties are up to date before we send any event
        updateConsent(consentDatasource.consentTypes.value)
        // Consent and properties are pushed first so datasources apply them to this event.
        dispatchProperties()

        // buildPayload consumes the pending campaign, so it runs once per event. The builder may
        // replace the payload, and the initial one is the fallback if it ends up null.
        val initialPayload = buildPayload()
        val event = NavigationEvent(
            name = eventName,
            screen = currentScreen,
            previousScreen = previousScreen,
            funnelStep = lastScreenContext,
            initialPayload = initialPayload
        ).apply(builder)

        // Build the final event model that will be sent to the datasources
        val finalEvent = TrackingEventModel(
            name = eventName,
            screen = currentScreen,
            previousScreen = previousScreen,
            pathOverride = event.requestId,
            context = event.tracking,
            type = event.action,
            method = event.destination,
            funnelStep = lastScreenContext,
            payload = event.payload ?: initialPayload.copy(rawGaData = initialPayload.rawGaData + emptyMap())
        )

        // Dispatch the event to all registered datasources
        trackingDatasources.forEach { it.onItem(finalEvent) }
    }

    /**
     * Convenience method for tracking screen views.
     * It sets the current screen context and sends the event to all datasources.
     */
    override fun trackScreen(screen: TrackingScreen, builder: ScreenEventBuilder.() -> Unit) {
        updateConsent(consentDatasource.consentTypes.value)
        dispatchProperties()

        // Remember the previous screen and switch to the new one
        previousScreen = currentScreen
        // This updates before the payload and builder run, so both see the new screen pair.
        // Tracking the same screen twice makes previous and current equal.
        currentScreen = screen

        // Build the initial payload and let the builder adjust the screen event
        val initialPayload = buildPayload()
        val event = ScreenEventBuilder(
            initialPayload = initialPayload,
            previousScreen = previousScreen,
            screen = screen
        ).apply(builder)

        val finalModel =
            TrackingEventModel(
                name = TrackingEventName.screenView,
                screen = screen,
                previousScreen = previousScreen,
                funnelStep = event.tracking,
                payload = event.payload ?: initialPayload.copy(rawGaData = initialPayload.rawGaData + emptyMap())
            )

        // This is stored only after the model is built. Later trackEvent calls reuse this
        // builder-set funnel step until the next screen view.
        lastScreenContext = event.tracking
        trackingDatasources.forEach { it.onItem(finalModel) }
    }

    /**
     * Forwards the current consent status to all registered datasources.
     */
    fun updateConsent(consent: List<ConsentTypeDto>) {
        trackingDatasources.forEach { it.onItems(consent) }
    }

    /**
     * Forwards the current user properties to all registered datasources.
     */
    fun dispatchProperties() {
        trackingDatasources.forEach { it.onMap(globalProperties) }
    }
}
