package app.browser.di

import analytics.GoogleAnalyticsTracker
import analytics.NoOpAnalyticsListener
import android.net.Uri
import app.adapters.ListAdapterImpl
import app.assets.LocalizationRepository
import app.data.BookmarkSettings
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
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * One Function1 class serves several lambda bodies, chosen by kind; url is the value captured from
 * the calling scope and is shared by every branch.
 */
class UrlModuleDefinition(@JvmField val kind: Int, @JvmField val url: Uri) : Function1<Any?, Any> {
    /**
     * With kind 0, param is ignored. Any other kind needs a Koin Module, or the cast below throws.
     */
    override fun invoke(param: Any?): Any {
        when (kind) {
            // Block for prepareChronoUrlForExternalBrowser: hands back the captured URL unchanged.
            0 -> return url
            else -> {
                // Fails if param is null or not a Module.
                val module = param as Module
                module.singleOf(::AppSettingsStore) { }
                module.singleOf(::BookmarkSettings) { }
                module.singleOf(::LocalizationRepository) { }
                // Built from the captured url rather than resolved by Koin. The bind makes
                // requests for BaseUrlRepository return this same single instance.
                module.single { DebugBaseUrlStore(url) } bind BaseUrlRepository::class
                module.singleOf(::JsonHolder) { }
                module.singleOf(::AnalyticsTracker) { }
                module.singleOf(::CacheSettings) { }
                module.singleOf(::FabStore) { }
                module.singleOf(::FeedReadyHintStore) { }
                module.singleOf(::FeedStore) { }
                module.singleOf(::GoogleAnalyticsTracker) { }
                module.singleOf(::NotificationSettings) { }
                module.singleOf(::CallingCodesCache) { }
                module.singleOf(::CatalogManufacturersCache) { }
                module.singleOf(::OnboardingSettings) { }
                module.singleOf(::NoOpAnalyticsListener) { }
                module.singleOf(::FcmTokenProvider) { }
                // get() lets Koin resolve the constructor argument. The bind exposes the instance
                // to anything that asks for AppStartHook.
                module.single { PcaNotepadSettings(get()) } bind AppStartHook::class
                module.singleOf(::FieldOptionsCache) { }
                module.singleOf(::PersistentCookieJar) { }
                module.singleOf(::HistorySettings) { }
                module.singleOf(::NetworkSettings) { }
                module.singleOf(::PushSyncStore) { }
                module.singleOf(::RatingStore) { }
                module.singleOf(::RegionalSettings) { }
                module.singleOf(::SearchSettings) { }
                module.singleOf(::VoluntaryFeedbackStore) { }
                module.singleOf(::SearchTaskSettings) { }
                module.singleOf(::ShownSurveyStore) { }
                module.singleOf(::SurveySettings) { }
                module.singleOf(::UserSessionStore) { }
                module.singleOf(::ListAdapterImpl) { }
                module.singleOf(::ConsentStateHolder) { }
                module.singleOf(::AuthStateHolder) { }
                module.singleOf(::SettingsStore) { }
                module.singleOf(::ConsentStore) { }
                // A module declaration block yields Unit. The declared return type is Any only
                // because the kind 0 branch returns a Uri.
                return Unit
            }
        }
    }
}
