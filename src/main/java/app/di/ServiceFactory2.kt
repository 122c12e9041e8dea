/*
 * Builds a new dependency object on each call, choosing its type by the index fixed at
 * construction. invoke switches on index, calls scope.a once per constructor argument with that
 * argument's class, and returns the result as Any. The class has the Scope-plus-ParametersHolder
 * function shape that Koin uses for definitions, so an instance can be passed where Koin expects
 * one. Within a branch, the scope.a calls run top to bottom in constructor-argument order.
 */
package app.di

import app.analytics.AddRepository
import app.analytics.AuthSessionRepository
import app.analytics.AuthUrlProvider
import app.analytics.CallingCodeRepository
import app.analytics.ImageEditViewModel
import app.analytics.ConsentStateLoader
import app.analytics.CurrencyRepository
import app.analytics.FailureToastPresenter
import app.analytics.FlowStoreHolder
import app.analytics.LegacyFavoritesRepository
import app.analytics.LegacyPersistentStore
import app.analytics.LifecycleOwnerProvider
import app.analytics.NotificationSetup
import app.analytics.OnboardingRepository
import app.analytics.SearchHistoryViewModel
import app.analytics.SearchRepository
import app.analytics.SearchTaskViewModel2
import app.analytics.SessionViewModel
import app.analytics.SupportPhoneProvider
import app.analytics.SurveyRepository
import app.analytics.SystemInfoRepository
import app.analytics.UserSessionManager
import app.analytics.UserSettingsStore
import app.analytics.WatchEditDependencies
import app.analytics.LorsaNexRepositoryImpl
import app.analytics.WatchViewModel
import app.analytics.YoutubeRepository
import app.api.AuthApi
import app.api.BuyerProtectionApi
import app.api.FilterApi
import app.api.ManufacturersApi
import app.api.PhoneLocaleApi
import app.api.ProductSuggestionApi
import app.api.QuestionCatalogApi
import app.api.SearchApi
import app.api.SearchTaskApi
import app.api.UserAccountApi
import app.api.UserDataApi
import app.api.UserSettingsApi
import app.api.VideoApi
import app.api.WatchApi
import app.api.NormeVioAddApi
import app.api.NormeVioApi
import app.api.NormeVioEditApi
import app.api.ImageApi
import app.services.NotificationSettingsService
import app.api.NormeVioProductApi
import app.api.LorsaNexApi
import app.callbacks3.AppDependencies
import app.callbacks3.ClockSource
import app.callbacks3.SellerRepository
import app.callbacks3.LoginService
import app.callbacks3.ImageRepository
import app.callbacks3.LocalizationDatasource
import app.callbacks3.LocationRepository
import app.callbacks3.MarketRepository
import app.callbacks3.MessageRepository
import app.callbacks3.OrderRepository
import app.callbacks3.PaymentRepository
import app.callbacks3.SessionDatasource
import app.di.definitions.AppStartViewModel
import kotlin.jvm.internal.Lambda
import gd.a
import app.callbacks3.ApiService
import app.callbacks3.AppStartHook
import app.callbacks3.ItemListener
import app.callbacks3.ListAdapterMarker
import app.callbacks3.ListingCache
import app.callbacks3.ReviewRepository
import app.callbacks3.SelectionListener
import app.callbacks3.CartRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Extending Lambda with an arity and implementing Function2 lets one class act as many separate
 * factory functions, told apart only by index.
 */
class ServiceFactory2 : Lambda<Any>, Function2<Scope, ParametersHolder, Any> {
    // Selects which definition this factory builds.
    @JvmField
    val index: Int

    /**
     * Reports arity 2 to Lambda, matching the two parameters of invoke.
     */
    constructor(index: Int) : super(2) {
        this.index = index
    }

    /**
     * Lets the caller choose the arity Lambda reports; invoke takes exactly two arguments whatever
     * value is passed here.
     */
    constructor(arity: Int, index: Int) : super(arity) {
        this.index = index
    }

    /**
     * Every call constructs a new object. Indices 0 to 28 each map to one type (8 and 13, which
     * nothing constructs, stand in ServiceFactory2Unused.kt), and any other
     * value, including a negative one, falls through to the else branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            // A single-dependency branch makes one scope.a call with the parameter's class and
            // passes the result straight to the constructor.
            0 -> NotificationSetup(scope.a(null, null, AppDependencies::class))
            1 -> SearchHistoryViewModel(
                scope.a(null, null, SearchApi::class),
                scope.a(null, null, OrderRepository::class),
                scope.a(null, null, FilterApi::class),
            )
            2 -> LegacyFavoritesRepository(scope.a(null, null, ApiService::class))
            3 -> SearchTaskViewModel2(
                scope.a(null, null, SearchTaskApi::class),
                scope.a(null, null, PaymentRepository::class),
                scope.a(null, null, AppDependencies::class),
            )
            4 -> SessionViewModel(scope.a(null, null, SessionDatasource::class))
            5 -> SupportPhoneProvider(
                scope.a(null, null, ListingCache::class),
                scope.a(null, null, PhoneLocaleApi::class),
            )
            6 -> SurveyRepository(
                scope.a(null, null, CartRepository::class),
                scope.a(null, null, QuestionCatalogApi::class),
            )
            7 -> SystemInfoRepository(scope.a(null, null, ListAdapterMarker::class))
            // Indices 8 and 13 have no branch, so 9 follows 7 here; an index of 8 or 13 reaches
            // else and returns an AppStartViewModel.
            9 -> FailureToastPresenter(
                scope.a(null, null, LoginService::class),
                scope.a(null, null, LocalizationDatasource::class),
            )
            // The four calls run in this order, and each class passed must sit at the position of
            // the matching AuthUrlProvider constructor parameter, because the call order is the
            // argument order.
            10 -> AuthUrlProvider(
                scope.a(null, null, AuthApi::class),
                scope.a(null, null, AppStartHook::class),
                scope.a(null, null, ListingCache::class),
                scope.a(null, null, SessionDatasource::class),
            )
            11 -> SearchRepository(
                scope.a(null, null, UserAccountApi::class),
                scope.a(null, null, SessionDatasource::class),
            )
            12 -> UserSettingsStore(scope.a(null, null, UserSettingsApi::class))
            // This branch takes no arguments and never calls scope, as does index 28.
            14 -> FlowStoreHolder()
            15 -> WatchViewModel(scope.a(null, null, WatchApi::class))
            16 -> AddRepository(
                scope.a(null, null, NormeVioAddApi::class),
                scope.a(null, null, NormeVioProductApi::class),
                scope.a(null, null, ImageApi::class),
            )
            17 -> ImageEditViewModel(
                scope.a(null, null, NormeVioEditApi::class),
                scope.a(null, null, ImageApi::class),
            )
            18 -> OnboardingRepository(
                scope.a(null, null, NormeVioApi::class),
                scope.a(null, null, MarketRepository::class),
            )
            19 -> WatchEditDependencies(
                scope.a(null, null, NormeVioEditApi::class),
                scope.a(null, null, ManufacturersApi::class),
                scope.a(null, null, SellerRepository::class),
                scope.a(null, null, LocationRepository::class),
            )
            // Indices 20 to 22 each wrap one API class in a repository with a single scope.a call.
            20 -> CurrencyRepository(scope.a(null, null, ProductSuggestionApi::class))
            21 -> LorsaNexRepositoryImpl(scope.a(null, null, LorsaNexApi::class))
            22 -> YoutubeRepository(scope.a(null, null, VideoApi::class))
            23 -> LegacyPersistentStore(scope.a(null, null, ApiService::class))
            // This branch makes nine scope.a calls; if any of them throws, no
            // AuthSessionRepository is built and the exception leaves invoke.
            24 -> AuthSessionRepository(
                scope.a(null, null, AuthApi::class),
                scope.a(null, null, UserDataApi::class),
                scope.a(null, null, UserAccountApi::class),
                scope.a(null, null, ItemListener::class),
                scope.a(null, null, AppDependencies::class),
                scope.a(null, null, SelectionListener::class),
                scope.a(null, null, SessionDatasource::class),
                scope.a(null, null, NotificationSettingsService::class),
                scope.a(null, null, ReviewRepository::class),
            )
            // This branch uses three of the same argument classes as index 24 but is its own
            // branch, so each index constructs a separate object.
            25 -> UserSessionManager(
                scope.a(null, null, UserAccountApi::class),
                scope.a(null, null, SessionDatasource::class),
                scope.a(null, null, ImageRepository::class),
                scope.a(null, null, AppDependencies::class),
            )
            // Unlike the other branches, this one supplies its dependency by property assignment:
            // the api is fetched before ConsentStateLoader is built, then also sets consentApi, so
            // the returned instance already holds it.
            26 -> {
                val buyerProtectionApi: BuyerProtectionApi = scope.a(null, null, BuyerProtectionApi::class)
                ConsentStateLoader(0).also {
                    it.consentApi = buyerProtectionApi
                }
            }
            27 -> CallingCodeRepository(
                scope.a(null, null, PhoneLocaleApi::class),
                scope.a(null, null, ClockSource::class),
            )
            // Index 28 is the last explicit branch; for example 29 or -1 goes to the else below,
            // which builds AppStartViewModel from one scope.a call for AppStartRepository.
            28 -> LifecycleOwnerProvider()
            else -> AppStartViewModel(scope.a(null, null, AppStartRepository::class))
        }
}
