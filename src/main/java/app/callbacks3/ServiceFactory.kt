/*
 * Creates the stores, settings holders, caches and trackers behind dependency definitions, one new
 * object per invoke, chosen by the caseId given at construction. Most cases call a constructor
 * directly. Cases 24, 25 and 28 first resolve a dependency from the passed scope, and the
 * parameters argument is never read. Any caseId outside 0–28, including negatives, falls through
 * to a FabStore whose flags are registered with their defaults before it is returned.
 */
package app.callbacks3

import app.scope.get
import android.webkit.CookieManager
import app.adapters.ListAdapterImpl
import analytics.GoogleAnalyticsTracker
import app.analytics.onCreateForAnalytics
import app.assets.LocalizationRepository
import app.data.BookmarkSettings
import app.data.CacheSettings
import app.data.CallingCodesCache
import app.data.CatalogManufacturersCache
import app.data.ConsentStateHolder
import app.data.FieldOptionsCache
import app.data.HistorySettings
import app.data.SettingsStore
import app.ui5.createBoolPersistorWithDefault
import app.lambda.JsonParser
import app.parameters.DefinitionContext
import app.persistence.ConsentStore
import app.persistence.FabFeature
import app.persistence.FabStore
import app.persistence.FeedStore
import app.persistence.NotificationSettings
import app.persistence.OnboardingSettings
import app.persistence.PcaNotepadSettings
import app.persistence.PersistentCookieJar
import app.persistence.PushSyncStore
import app.persistence.RatingStore
import app.persistence.RegionalSettings
import app.persistence.SearchSettings
import app.persistence.SearchTaskSettings
import app.persistence.ShownSurveyStore
import app.persistence.SurveySettings
import app.persistence.TrackingFeature
import app.persistence.UserSessionStore
import app.persistence.VoluntaryFeedbackStore
import app.scope.KoinScope
import app.serialization2.JsonHolder
import app.session.AnalyticsTracker
import app.session.storage.AuthStateHolder
import kotlin.jvm.internal.Lambda

// Bodies of the `single { }` definitions, selected by caseId.
class ServiceFactory(arity: Int, val caseId: Int) :
    Lambda<Any?>(arity), Function2<KoinScope, DefinitionContext, Any?> {
    override fun invoke(scope: KoinScope, parameters: DefinitionContext): Any? {
        // The when takes the first matching branch, so each definition needs its own number; a
        // duplicate number would leave the later branch unreachable.
        return when (caseId) {
            0 -> FeedStore()

            // Starts the tracker's two collectors on its lifecycle scope.
            1 -> onCreateForAnalytics(GoogleAnalyticsTracker(1))

            2 -> ConsentStateHolder()
            3 -> HistorySettings()
            4 -> RegionalSettings()
            5 -> BookmarkSettings()
            6 -> RatingStore()
            7 -> CatalogManufacturersCache()
            8 -> SurveySettings()
            9 -> PcaNotepadSettings()
            10 -> NotificationSettings()
            11 -> OnboardingSettings()
            12 -> PushSyncStore()
            13 -> SearchSettings()
            14 -> SearchTaskSettings()
            15 -> UserSessionStore()
            16 -> ShownSurveyStore()
            17 -> SettingsStore()
            18 -> ListAdapterImpl(1)
            19 -> CacheSettings()
            20 -> AuthStateHolder()
            21 -> FieldOptionsCache()
            22 -> VoluntaryFeedbackStore()
            23 -> AnalyticsTracker()
            // Cases 24 and 25 each resolve the scope's JsonParser with no qualifier or parameters.
            // The cast throws if the lookup yields anything that is not a JsonParser.
            24 -> LocalizationRepository(scope.get(null, null, JsonParser::class) as JsonParser)
            25 -> JsonHolder(scope.get(null, null, JsonParser::class) as JsonParser)
            26 -> CallingCodesCache()
            27 -> ConsentStore()

            // Cookie persistence backed by the WebView CookieManager.
            28 -> PersistentCookieJar(scope.get(null, null, CookieManager::class) as CookieManager)

            // Registers the FAB and tracking flags with their defaults.
            else -> FabStore().also {
                // Only ShowFab defaults to true, while ShowToastFabs and SendTrackingGaToServer
                // start false. These calls run inside also, so the store is handed back only after
                // all three flags are registered, and a caller never sees a FabStore without them.
                it.createBoolPersistorWithDefault(true, FabFeature.ShowFab)
                it.createBoolPersistorWithDefault(false, FabFeature.ShowToastFabs)
                it.createBoolPersistorWithDefault(false, TrackingFeature.SendTrackingGaToServer)
            }
        }
    }
}
