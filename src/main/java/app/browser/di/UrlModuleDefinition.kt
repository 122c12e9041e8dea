/*
 * Acts as a two-mode callback keyed by kind. Kind 0 returns the captured Uri. Any other kind
 * treats its argument as a Koin Module, fills it with singleton definitions, and returns Unit. The
 * captured url reaches the container only through the DebugBaseUrlStore definition. Every other
 * singleton is built by Koin, either from a constructor reference or from a supplied definition
 * object.
 */
package app.browser.di

import analytics.GoogleAnalyticsTracker
import analytics.NoOpAnalyticsListener
import android.net.Uri
import app.adapters.ListAdapterImpl
import app.assets.LocalizationRepository
import app.data.BookmarkSettings
import app.di.bindImplementedInterfaces
import app.data.CacheSettings
import app.data.CallingCodesCache
import app.data.CatalogManufacturersCache
import app.data.ConsentStateHolder
import app.data.FcmTokenProvider
import app.data.FieldOptionsCache
import app.data.HistorySettings
import app.data.NetworkSettings
import app.data.SettingsStore
import app.callbacks3.AppStartHook
import app.callbacks3.BaseUrlRepository
import app.persistence.AppSettingsStore
import app.persistence.ConsentStore
import app.persistence.DebugBaseUrlStore
import app.persistence.FabStore
import app.persistence.FeedReadyHintStore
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
import app.persistence.UserSessionStore
import app.persistence.VoluntaryFeedbackStore
import app.serialization2.JsonHolder
import app.session.AnalyticsTracker
import app.session.storage.AuthStateHolder
import app.callbacks3.ServiceFactory
import app.di.definitions.KoinDefinitionLambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind

/**
 * kind selects the branch in invoke, and url is captured at construction. Both are JvmField
 * values, so other callers can read them directly. Implementing Function1 lets one instance be
 * passed wherever a one-argument function is expected.
 */
class UrlModuleDefinition(@JvmField val kind: Int, @JvmField val url: Uri) : Function1<Any?, Any> {
    /**
     * For kind 0, param is ignored. For every other kind, param must be a Module, and the result
     * is then Unit rather than a usable value.
     */
    override fun invoke(param: Any?): Any {
        when (kind) {
            // Block for prepareChronoUrlForExternalBrowser: hands back the captured URL unchanged.
            0 -> return url
            else -> {
                // An argument that is not a Module fails here with a ClassCastException, before
                // any definition is added.
                val module = param as Module
                // singleOf builds each instance from its constructor reference. It resolves every
                // constructor parameter from the same container and keeps one instance for the
                // definition.
                module.singleOf(::AppSettingsStore) { bindImplementedInterfaces() }
                module.singleOf(::BookmarkSettings) { bindImplementedInterfaces() }
                module.singleOf(::LocalizationRepository) { bindImplementedInterfaces() }
                // Built from the captured url rather than resolved by Koin. The bind makes
                // requests for BaseUrlRepository return this same single instance.
                module.single { DebugBaseUrlStore(url) } bind BaseUrlRepository::class
                module.singleOf(::JsonHolder) { bindImplementedInterfaces() }
                module.singleOf(::AnalyticsTracker) { bindImplementedInterfaces() }
                module.singleOf(::CacheSettings) { bindImplementedInterfaces() }
                module.singleOf(::FabStore) { bindImplementedInterfaces() }
                module.singleOf(::FeedReadyHintStore) { bindImplementedInterfaces() }
                module.singleOf(::FeedStore) { bindImplementedInterfaces() }
                // Here the instance comes from a prebuilt definition object instead of a
                // constructor. The unchecked cast only fixes the type it is registered under, so
                // if the object returns a different type, the mismatch would show up only when the
                // instance is requested or used.
                module.single(definition = ServiceFactory(2, 1) as Definition<GoogleAnalyticsTracker>).withOptions { bindImplementedInterfaces() }
                module.singleOf(::NotificationSettings) { bindImplementedInterfaces() }
                module.singleOf(::CallingCodesCache) { bindImplementedInterfaces() }
                module.singleOf(::CatalogManufacturersCache) { bindImplementedInterfaces() }
                module.singleOf(::OnboardingSettings) { bindImplementedInterfaces() }
                // This follows the same pattern as the analytics tracker, with a definition object
                // supplying the instance registered as NoOpAnalyticsListener.
                module.single(definition = KoinDefinitionLambda(2, 26) as Definition<NoOpAnalyticsListener>).withOptions { bindImplementedInterfaces() }
                module.singleOf(::FcmTokenProvider) { bindImplementedInterfaces() }
                // The bind exposes the instance to anything that asks for the notepad datasource it
                // implements.
                module.singleOf(::PcaNotepadSettings) { bindImplementedInterfaces() }
                module.singleOf(::FieldOptionsCache) { bindImplementedInterfaces() }
                module.singleOf(::PersistentCookieJar) { bindImplementedInterfaces() }
                module.singleOf(::HistorySettings) { bindImplementedInterfaces() }
                module.singleOf(::NetworkSettings) { bindImplementedInterfaces() }
                module.singleOf(::PushSyncStore) { bindImplementedInterfaces() }
                module.singleOf(::RatingStore) { bindImplementedInterfaces() }
                module.singleOf(::RegionalSettings) { bindImplementedInterfaces() }
                module.singleOf(::SearchSettings) { bindImplementedInterfaces() }
                module.singleOf(::VoluntaryFeedbackStore) { bindImplementedInterfaces() }
                module.singleOf(::SearchTaskSettings) { bindImplementedInterfaces() }
                module.singleOf(::ShownSurveyStore) { bindImplementedInterfaces() }
                module.singleOf(::SurveySettings) { bindImplementedInterfaces() }
                module.singleOf(::UserSessionStore) { bindImplementedInterfaces() }
                // ListAdapterImpl also comes from a definition object. It uses the same
                // ServiceFactory class as the analytics tracker, but with different arguments.
                module.single(definition = ServiceFactory(2, 18) as Definition<ListAdapterImpl>).withOptions { bindImplementedInterfaces() }
                module.singleOf(::ConsentStateHolder) { bindImplementedInterfaces() }
                module.singleOf(::AuthStateHolder) { bindImplementedInterfaces() }
                module.singleOf(::SettingsStore) { bindImplementedInterfaces() }
                module.singleOf(::ConsentStore) { bindImplementedInterfaces() }
                // Unit marks that this branch's work is the side effect on the module, not a
                // returned value.
                return Unit
            }
        }
    }
}
