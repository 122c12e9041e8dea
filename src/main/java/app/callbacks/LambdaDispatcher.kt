package app.callbacks

import bd.c
import bd.b
import bd.a
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.actions.UiLambda
import app.bottomsheet.SheetController
import app.detailtracking.ObdaLiaPayload
import app.services.AppsFlyerService
import app.di.ConfigDispatcher
import app.di.ConfigSetter
import app.di.AppRatingRepository
import app.di.DefinitionIndexer
import app.di.ServiceFactory2
import app.di.ServiceFactories
import app.di.SingletonFactories
import app.di.NavigationEvent
import app.di.TrackingRepository
import app.enummap.TrackEventLambda
import app.events.EventQueue
import app.flow.FlowHelpers
import app.lists.SkeletonContentTypes
import app.model.shared.ChartFilter
import app.model.shared.ChartType
import app.model.shared.SearchTask
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import app.config.SetupLambda
import app.ui.navigation.NavigationState
import app.checkout.address.ChangePersonalDataViewModel
import app.di.AccountConfirmationRepository
import app.analytics.AddRepository
import app.analytics.MessengerBadgeViewModel
import app.analytics.FeedViewModel
import app.analytics.FcmDatasourceHolder
import app.analytics.SearchRepository2
import app.analytics.DiscoverViewModel
import app.analytics.CatalogExperimentViewModel
import app.analytics.AuthSessionRepository
import app.analytics.LorsaNexRepositoryImpl
import app.analytics.OnboardingRepository
import app.analytics.ImageEditViewModel
import app.analytics.WatchViewModel
import app.analytics.FlowStoreHolder
import app.analytics.TeaserViewModel
import app.analytics.SupportPhoneProvider
import app.analytics.SessionViewModel
import app.analytics.SearchTaskViewModel2
import app.analytics.SearchHistoryViewModel
import app.di.AppStartRepository
import app.analytics.AppStatusStore
import app.analytics.AppsFlyerTracker
import app.analytics.AuthUrlProvider
import app.di.BadgeRepository
import app.di.CallingCodeRepository
import app.di.CatalogViewLogRepository
import app.di.CertificateRepository
import app.di.ChronographyRepository
import app.analytics.LocalizationRepositoryImpl
import app.di.ConsentRepository
import app.analytics.ConsentStateLoader
import app.analytics.CurrencyRepository
import app.di.DealerRepository
import app.di.DebugRepository
import app.analytics.DebugSettingsRepository
import app.analytics.EventTracker
import app.analytics.FailureToastPresenter
import app.analytics.FeatureToggleStore
import app.di.FunnelTracker
import app.analytics.LegacyFavoritesRepository
import app.analytics.LegacyPersistentStore
import app.analytics.LifecycleOwnerProvider
import app.di.LinkRouter
import app.analytics.NotificationBadgeStore
import app.analytics.NotificationSettingsSync
import app.analytics.NotificationSetup
import app.analytics.PermissionRequestTracker
import app.di.PinRepository
import app.analytics.PreferenceStore
import app.analytics.PreferencesRepository
import app.analytics.NorbeNiaRepository
import app.analytics.ReloadableFlowHolder
import app.analytics.ScreenController
import app.analytics.SearchRepository
import app.repository.SearchTaskRepository
import app.di.SessionRepository
import app.repository.SortCriterionRequest
import app.analytics.SurveyRepository
import app.analytics.SystemInfoRepository
import app.di.TeaserRepository
import app.analytics.AnalyticsTracker
import app.di.UrlRepository
import app.analytics.UserSessionManager
import app.analytics.UserSettingsStore
import app.analytics.ViewModelHolder
import app.repository.WatchCollectionShowRepository
import app.analytics.WatchEditDependencies
import app.analytics.WatchFlowRetry
import app.analytics.YoutubeRepository
import app.ui5.ScreenComponents
import app.settings.CustomerProfileSettingsItem
import app.settings.LocaleSettingsItem
import app.settings.MailSettingsItem
import app.settings.NotificationSettingsItem
import settings.SettingsItem
import app.sheets.BottomSheets
import app.switches.SwitchWrapper
import app.ui.components.DismissValue
import app.ui.components.DraggableAnchorsState
import app.ui.components.FormState
import app.ui.components.ScrollDirection
import app.ui.notifications.NotificationPermissionViewModel
import app.ui.scroll.SheetSettleCoroutine
import app.normevio.SortResultHandler
import app.lifecycle.NormeVioOverviewViewModel
import app.galsaza.ObdaLiaSlot
import app.watchface.CaptchaWatchFaceProperties
import app.zoom.ZoomAnimationJob
import app.pointer.lambda.ZoomState
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.feature.settings.SettingsController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestFlows
import com.branerix.mobile.model.state.RequestState
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.datetime.LocalTime

/**
 * One function object shared by many lambdas: [mode] selects the body,
 * [capture0] and [capture1] hold the captured values.
 */
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Branches 0 to 28 each have their own body in invoke. Any other value, negative ones
     * included, falls through to the last branch.
     */
    val mode: Int
    /**
     * What capture0 and capture1 hold depends on the mode. Some branches read the callback from
     * capture0 and others from capture1, so each branch's casts define what its constructor call
     * must pass.
     */
    val capture1: Any?
    val capture0: Any?

    /** The trailing flag only tells this overload apart; the captures come in reverse order. */
    constructor(mode: Int, capture1: Any?, capture0: Any?, overloadMarker: Boolean) {
        // The captures arrive as capture1 then capture0, the reverse of the other constructor.
        // Swapping them at a call site compiles fine but only fails later, as a ClassCastException
        // when invoke runs.
        this.mode = mode
        this.capture1 = capture1
        this.capture0 = capture0
    }

    /**
     * Here capture0 comes before the mode, and capture1 comes last.
     */
    constructor(capture0: Any?, mode: Int, capture1: Any?) {
        this.mode = mode
        this.capture0 = capture0
        this.capture1 = capture1
    }

    /** Builds the dependency module from the AppsFlyer dev key; also captures the version name. */
    constructor(appsFlyerDevKey: String) {
        // This constructor always selects the registration branch. The key must sit in capture0
        // because that branch reads it from there.
        mode = 1
        capture0 = appsFlyerDevKey
        capture1 = "9.20240704"
    }

    /**
     * The casts are unchecked until used. A capture of the wrong type is not caught at
     * construction but throws when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Most branches return Unit. Branches 5, 13, 15, 16 and 20 instead return whatever the
        // called function returns.
        return when (mode) {
            0 -> {
                // Stores the measured content height in dp
                val coordinates = p1 as U0.r_2
                val localDensity = capture0 as q1.b_2
                val contentHeight = capture1 as p0.U_2
                // Only the low 32 bits of the packed value from K() are kept. They are converted
                // through localDensity before being stored.
                contentHeight.k(localDensity.z0((coordinates.K() and 0xffffffffL).toInt()))
                Unit
            }

            1 -> {
                // Registers the singletons of the dependency module
                val module = p1 as bd.a_2
                val appsFlyerDevKey = capture0 as String
                // Every registration below takes the same steps: build the bean, wrap it in a
                // factory, hand it to module.b, also hand it to module.c when the flag allows,
                // then register it through F.p_2.j0 or g7.j_2.r.
                val lifecycleOwnerDefinition = ServiceFactory2(2, 28)
                // Only the first four registrations use this scope. All later ones use
                // ScreenComponents.getDefaultScope().
                val rootScope = fd.a_2.e
                val singleton = Yc.d_2.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                val lifecycleOwnerBean = Yc.b_2(rootScope, LifecycleOwnerProvider::class, null, lifecycleOwnerDefinition, singleton, noSecondaryTypes)
                val lifecycleOwnerFactory = Zc.d_2(lifecycleOwnerBean, 0)
                module.b(lifecycleOwnerFactory)
                // The flag is read once here and reused for the next three registrations. From the
                // catalog view log on, module.a() is called again for each one.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(lifecycleOwnerFactory)
                }
                // The first registration passes null where the others pass an options object.
                F.p_2.j0(Yc.e_2(module, lifecycleOwnerFactory), null)

                val accountConfirmationOptions = ConfigSetter(17)
                val accountConfirmationDefinition = ServiceFactories(2, 10)
                val accountConfirmationBean = Yc.b_2(rootScope, AccountConfirmationRepository::class, null, accountConfirmationDefinition, singleton, noSecondaryTypes)
                val accountConfirmationFactory = Zc.d_2(accountConfirmationBean, 0)
                module.b(accountConfirmationFactory)
                if (createdAtStart) {
                    module.c(accountConfirmationFactory)
                }
                F.p_2.j0(Yc.e_2(module, accountConfirmationFactory), accountConfirmationOptions)

                val appStartOptions = SetupLambda(24)
                val appStartDefinition = ServiceFactories(2, 21)
                val appStartBean = Yc.b_2(rootScope, AppStartRepository::class, null, appStartDefinition, singleton, noSecondaryTypes)
                val appStartFactory = Zc.d_2(appStartBean, 0)
                module.b(appStartFactory)
                if (createdAtStart) {
                    module.c(appStartFactory)
                }
                F.p_2.j0(Yc.e_2(module, appStartFactory), appStartOptions)

                val badgeDefinition: Function2<gd.a_2, dd.a_2, Any?> = app.di.LambdaDispatcher(0)
                val badgeBean = Yc.b_2(rootScope, PreferencesRepository::class, null, badgeDefinition, singleton, noSecondaryTypes)
                val badgeFactory = Zc.d_2(badgeBean, 0)
                module.b(badgeFactory)
                if (createdAtStart) {
                    module.c(badgeFactory)
                }
                // Instead of an options object, AppRatingRepository::class is passed. The later g7.j_2.r
                // calls likewise pass AppsFlyerService, DebugRepository and TrackingRepository.
                g7.j_2.r(Yc.e_2(module, badgeFactory), AppRatingRepository::class)

                // The key read from capture0 reaches the object graph only through this
                // definition.
                val appsFlyerDefinition = SingletonFactories(appsFlyerDevKey)
                val appsFlyerBean = Yc.b_2(rootScope, AppsFlyerTracker::class, null, appsFlyerDefinition, singleton, noSecondaryTypes)
                val appsFlyerFactory = Zc.d_2(appsFlyerBean, 0)
                module.b(appsFlyerFactory)
                // module.c runs here regardless of the flag. The same holds for the debug settings
                // and tracking registrations.
                module.c(appsFlyerFactory)
                g7.j_2.r(Yc.e_2(module, appsFlyerFactory), AppsFlyerService::class)

                val catalogViewLogOptions = ConfigSetter(24)
                val catalogViewLogDefinition = ServiceFactory2(2)
                // From here on, indexSingleton takes the place of the separate Zc.d_2 and module.b
                // steps; module.a() still decides the module.c call.
                val catalogViewLogFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), LegacyFavoritesRepository::class, null, catalogViewLogDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(catalogViewLogFactory)
                }
                F.p_2.j0(Yc.e_2(module, catalogViewLogFactory), catalogViewLogOptions)

                val certificateOptions = ConfigDispatcher(6)
                val certificateDefinition = ServiceFactory2(13)
                val certificateFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), AppStatusStore::class, null, certificateDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(certificateFactory)
                }
                F.p_2.j0(Yc.e_2(module, certificateFactory), certificateOptions)

                val chronographyOptions = ConfigDispatcher(10)
                val chronographyDefinition = ServiceFactory2(23)
                val chronographyFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), LegacyPersistentStore::class, null, chronographyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(chronographyFactory)
                }
                F.p_2.j0(Yc.e_2(module, chronographyFactory), chronographyOptions)

                val dealerOptions = ConfigDispatcher(11)
                val dealerDefinition = ServiceFactory2(24)
                val dealerFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), AuthSessionRepository::class, null, dealerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(dealerFactory)
                }
                F.p_2.j0(Yc.e_2(module, dealerFactory), dealerOptions)

                val debugOptions = ConfigDispatcher(12)
                val debugDefinition = ServiceFactory2(25)
                val debugFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), UserSessionManager::class, null, debugDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(debugFactory)
                }
                F.p_2.j0(Yc.e_2(module, debugFactory), debugOptions)

                val userSessionOptions = ConfigDispatcher(13)
                val userSessionDefinition = ServiceFactory2(26)
                val userSessionFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ConsentStateLoader::class, null, userSessionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(userSessionFactory)
                }
                F.p_2.j0(Yc.e_2(module, userSessionFactory), userSessionOptions)

                val legacyFavoritesOptions = ConfigSetter(27)
                val legacyFavoritesDefinition = ServiceFactory2(27)
                val legacyFavoritesFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), app.analytics.CallingCodeRepository::class, null, legacyFavoritesDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(legacyFavoritesFactory)
                }
                F.p_2.j0(Yc.e_2(module, legacyFavoritesFactory), legacyFavoritesOptions)

                val notificationSettingsSyncOptions = ConfigDispatcher(8)
                val notificationSettingsSyncDefinition = ServiceFactories(0)
                val notificationSettingsSyncFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), NotificationSettingsSync::class, null, notificationSettingsSyncDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(notificationSettingsSyncFactory)
                }
                F.p_2.j0(Yc.e_2(module, notificationSettingsSyncFactory), notificationSettingsSyncOptions)

                val eventTrackerOptions = ConfigDispatcher(14)
                val eventTrackerDefinition = ServiceFactories(1)
                val eventTrackerFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), EventTracker::class, null, eventTrackerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(eventTrackerFactory)
                }
                F.p_2.j0(Yc.e_2(module, eventTrackerFactory), eventTrackerOptions)

                val funnelTrackerOptions = ConfigDispatcher(15)
                val funnelTrackerDefinition = ServiceFactories(2)
                val funnelTrackerFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FunnelTracker::class, null, funnelTrackerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(funnelTrackerFactory)
                }
                F.p_2.j0(Yc.e_2(module, funnelTrackerFactory), funnelTrackerOptions)

                val linkRouterOptions = ConfigDispatcher(16)
                val linkRouterDefinition = ServiceFactories(3)
                val linkRouterFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), LinkRouter::class, null, linkRouterDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(linkRouterFactory)
                }
                F.p_2.j0(Yc.e_2(module, linkRouterFactory), linkRouterOptions)

                val catalogExperimentOptions = ConfigDispatcher(17)
                val catalogExperimentDefinition = ServiceFactories(4)
                val catalogExperimentFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), CatalogExperimentViewModel::class, null, catalogExperimentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(catalogExperimentFactory)
                }
                F.p_2.j0(Yc.e_2(module, catalogExperimentFactory), catalogExperimentOptions)

                val teaserOptions = SetupLambda(20)
                val teaserDefinition = ServiceFactories(5)
                val teaserFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), TeaserRepository::class, null, teaserDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(teaserFactory)
                }
                F.p_2.j0(Yc.e_2(module, teaserFactory), teaserOptions)

                val consentOptions = SetupLambda(21)
                val consentDefinition = ServiceFactories(6)
                val consentFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ConsentRepository::class, null, consentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(consentFactory)
                }
                F.p_2.j0(Yc.e_2(module, consentFactory), consentOptions)

                val watchFlowRetryOptions = SetupLambda(22)
                val watchFlowRetryDefinition = ServiceFactories(7)
                val watchFlowRetryFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), WatchFlowRetry::class, null, watchFlowRetryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(watchFlowRetryFactory)
                }
                F.p_2.j0(Yc.e_2(module, watchFlowRetryFactory), watchFlowRetryOptions)

                val urlOptions = SetupLambda(23)
                val urlDefinition = ServiceFactories(8)
                val urlFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), UrlRepository::class, null, urlDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(urlFactory)
                }
                F.p_2.j0(Yc.e_2(module, urlFactory), urlOptions)

                val debugSettingsDefinition = SingletonFactories(0)
                val debugSettingsBean = Yc.b_2(ScreenComponents.getDefaultScope(), DebugSettingsRepository::class, null, debugSettingsDefinition, singleton, emptyList())
                val debugSettingsFactory = Zc.d_2(debugSettingsBean)
                module.b(debugSettingsFactory)
                module.c(debugSettingsFactory)
                g7.j_2.r(Yc.e_2(module, debugSettingsFactory), DebugRepository::class)

                val discoverOptions = SetupLambda(25)
                val discoverDefinition = ServiceFactories(9)
                val discoverFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), DiscoverViewModel::class, null, discoverDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(discoverFactory)
                }
                F.p_2.j0(Yc.e_2(module, discoverFactory), discoverOptions)

                val savedSearchOptions = SetupLambda(26)
                val savedSearchDefinition = ServiceFactories(11)
                val savedSearchFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SearchRepository2::class, null, savedSearchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(savedSearchFactory)
                }
                F.p_2.j0(Yc.e_2(module, savedSearchFactory), savedSearchOptions)

                val fcmOptions = SetupLambda(27)
                val fcmDefinition = ServiceFactories(12)
                val fcmFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FcmDatasourceHolder::class, null, fcmDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(fcmFactory)
                }
                F.p_2.j0(Yc.e_2(module, fcmFactory), fcmOptions)

                val featureToggleOptions = SetupLambda(28)
                val featureToggleDefinition = ServiceFactories(13)
                val featureToggleFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FeatureToggleStore::class, null, featureToggleDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(featureToggleFactory)
                }
                F.p_2.j0(Yc.e_2(module, featureToggleFactory), featureToggleOptions)

                val feedOptions = SetupLambda(29)
                val feedDefinition = ServiceFactories(14)
                val feedFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FeedViewModel::class, null, feedDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(feedFactory)
                }
                F.p_2.j0(Yc.e_2(module, feedFactory), feedOptions)

                val preferenceStoreOptions = ConfigSetter(0)
                val preferenceStoreDefinition = ServiceFactories(15)
                val preferenceStoreFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), PreferenceStore::class, null, preferenceStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(preferenceStoreFactory)
                }
                F.p_2.j0(Yc.e_2(module, preferenceStoreFactory), preferenceStoreOptions)

                val flowStoreOptions = ConfigSetter(1)
                val flowStoreDefinition = ServiceFactories(16)
                val flowStoreFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FlowStoreHolder::class, null, flowStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(flowStoreFactory)
                }
                F.p_2.j0(Yc.e_2(module, flowStoreFactory), flowStoreOptions)

                val viewModelHolderOptions = ConfigSetter(2)
                val viewModelHolderDefinition = ServiceFactories(17)
                val viewModelHolderFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ViewModelHolder::class, null, viewModelHolderDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(viewModelHolderFactory)
                }
                F.p_2.j0(Yc.e_2(module, viewModelHolderFactory), viewModelHolderOptions)

                val reloadableFlowOptions = ConfigSetter(3)
                val reloadableFlowDefinition = ServiceFactories(18)
                val reloadableFlowFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ReloadableFlowHolder::class, null, reloadableFlowDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(reloadableFlowFactory)
                }
                F.p_2.j0(Yc.e_2(module, reloadableFlowFactory), reloadableFlowOptions)

                val callingCodeOptions = ConfigSetter(4)
                val callingCodeDefinition = ServiceFactories(19)
                val callingCodeFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), CallingCodeRepository::class, null, callingCodeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(callingCodeFactory)
                }
                F.p_2.j0(Yc.e_2(module, callingCodeFactory), callingCodeOptions)

                val sessionOptions = ConfigSetter(5)
                val sessionDefinition = ServiceFactories(20)
                val sessionFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SessionRepository::class, null, sessionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(sessionFactory)
                }
                F.p_2.j0(Yc.e_2(module, sessionFactory), sessionOptions)

                val messengerBadgeOptions = ConfigSetter(6)
                val messengerBadgeDefinition = ServiceFactories(22)
                val messengerBadgeFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), MessengerBadgeViewModel::class, null, messengerBadgeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(messengerBadgeFactory)
                }
                F.p_2.j0(Yc.e_2(module, messengerBadgeFactory), messengerBadgeOptions)

                val screenControllerOptions = ConfigSetter(7)
                val screenControllerDefinition = ServiceFactories(23)
                val screenControllerFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ScreenController::class, null, screenControllerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(screenControllerFactory)
                }
                F.p_2.j0(Yc.e_2(module, screenControllerFactory), screenControllerOptions)

                val notificationBadgeOptions = ConfigSetter(8)
                val notificationBadgeDefinition = ServiceFactories(24)
                val notificationBadgeFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), NotificationBadgeStore::class, null, notificationBadgeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(notificationBadgeFactory)
                }
                F.p_2.j0(Yc.e_2(module, notificationBadgeFactory), notificationBadgeOptions)

                val permissionRequestOptions = ConfigSetter(9)
                val permissionRequestDefinition = ServiceFactories(25)
                val permissionRequestFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), PermissionRequestTracker::class, null, permissionRequestDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(permissionRequestFactory)
                }
                F.p_2.j0(Yc.e_2(module, permissionRequestFactory), permissionRequestOptions)

                val preferencesOptions = ConfigSetter(10)
                val preferencesDefinition = ServiceFactories(26)
                val preferencesFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), PreferencesRepository::class, null, preferencesDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(preferencesFactory)
                }
                F.p_2.j0(Yc.e_2(module, preferencesFactory), preferencesOptions)

                val componentRegistryOptions = ConfigSetter(11)
                val componentRegistryDefinition = ServiceFactories(27)
                val componentRegistryFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), LocalizationRepositoryImpl::class, null, componentRegistryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(componentRegistryFactory)
                }
                F.p_2.j0(Yc.e_2(module, componentRegistryFactory), componentRegistryOptions)

                val appStatusOptions = ConfigSetter(12)
                val appStatusDefinition = ServiceFactories(28)
                val appStatusFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), AppStatusStore::class, null, appStatusDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(appStatusFactory)
                }
                F.p_2.j0(Yc.e_2(module, appStatusFactory), appStatusOptions)

                val norbeNiaOptions = ConfigSetter(13)
                val norbeNiaDefinition = ServiceFactories(29)
                val norbeNiaFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), NorbeNiaRepository::class, null, norbeNiaDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(norbeNiaFactory)
                }
                F.p_2.j0(Yc.e_2(module, norbeNiaFactory), norbeNiaOptions)

                val notificationSetupOptions = ConfigSetter(14)
                val notificationSetupDefinition = ServiceFactory2(0)
                val notificationSetupFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), NotificationSetup::class, null, notificationSetupDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(notificationSetupFactory)
                }
                F.p_2.j0(Yc.e_2(module, notificationSetupFactory), notificationSetupOptions)

                val searchHistoryOptions = ConfigSetter(15)
                val searchHistoryDefinition = ServiceFactory2(1)
                val searchHistoryFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SearchHistoryViewModel::class, null, searchHistoryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(searchHistoryFactory)
                }
                F.p_2.j0(Yc.e_2(module, searchHistoryFactory), searchHistoryOptions)

                val searchTaskOptions = ConfigSetter(16)
                val searchTaskDefinition = ServiceFactory2(3)
                val searchTaskFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SearchTaskViewModel2::class, null, searchTaskDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(searchTaskFactory)
                }
                F.p_2.j0(Yc.e_2(module, searchTaskFactory), searchTaskOptions)

                val consentStateOptions = ConfigSetter(18)
                val consentStateDefinition = ServiceFactory2(4)
                val consentStateFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SessionViewModel::class, null, consentStateDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(consentStateFactory)
                }
                F.p_2.j0(Yc.e_2(module, consentStateFactory), consentStateOptions)

                val legacyPersistentOptions = ConfigSetter(19)
                val legacyPersistentDefinition = ServiceFactory2(5)
                val legacyPersistentFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SupportPhoneProvider::class, null, legacyPersistentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(legacyPersistentFactory)
                }
                F.p_2.j0(Yc.e_2(module, legacyPersistentFactory), legacyPersistentOptions)

                val surveyOptions = ConfigSetter(20)
                val surveyDefinition = ServiceFactory2(6)
                val surveyFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SurveyRepository::class, null, surveyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(surveyFactory)
                }
                F.p_2.j0(Yc.e_2(module, surveyFactory), surveyOptions)

                val systemInfoOptions = ConfigSetter(21)
                val systemInfoDefinition = ServiceFactory2(7)
                val systemInfoFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SystemInfoRepository::class, null, systemInfoDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(systemInfoFactory)
                }
                F.p_2.j0(Yc.e_2(module, systemInfoFactory), systemInfoOptions)

                val pinOptions = ConfigSetter(22)
                val pinDefinition = ServiceFactory2(8)
                val pinFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), TeaserViewModel::class, null, pinDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(pinFactory)
                }
                F.p_2.j0(Yc.e_2(module, pinFactory), pinOptions)

                val failureToastOptions = ConfigSetter(23)
                val failureToastDefinition = ServiceFactory2(9)
                val failureToastFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FailureToastPresenter::class, null, failureToastDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(failureToastFactory)
                }
                F.p_2.j0(Yc.e_2(module, failureToastFactory), failureToastOptions)

                val trackingDefinition: Function2<gd.a_2, dd.a_2, Any?> = app.di.LambdaDispatcher(1)
                val trackingBean = Yc.b_2(ScreenComponents.getDefaultScope(), AnalyticsTracker::class, null, trackingDefinition, singleton, emptyList())
                val trackingFactory = Zc.d_2(trackingBean)
                module.b(trackingFactory)
                module.c(trackingFactory)
                g7.j_2.r(Yc.e_2(module, trackingFactory), TrackingRepository::class)

                val authUrlOptions = ConfigSetter(25)
                val authUrlDefinition = ServiceFactory2(10)
                val authUrlFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), AuthUrlProvider::class, null, authUrlDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(authUrlFactory)
                }
                F.p_2.j0(Yc.e_2(module, authUrlFactory), authUrlOptions)

                val searchOptions = ConfigSetter(26)
                val searchDefinition = ServiceFactory2(11)
                val searchFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), SearchRepository::class, null, searchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(searchFactory)
                }
                F.p_2.j0(Yc.e_2(module, searchFactory), searchOptions)

                val userSettingsOptions = ConfigSetter(28)
                val userSettingsDefinition = ServiceFactory2(12)
                val userSettingsFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), UserSettingsStore::class, null, userSettingsDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(userSettingsFactory)
                }
                F.p_2.j0(Yc.e_2(module, userSettingsFactory), userSettingsOptions)

                val secondFlowStoreOptions = ConfigSetter(29)
                val secondFlowStoreDefinition = ServiceFactory2(14)
                val secondFlowStoreFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), FlowStoreHolder::class, null, secondFlowStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(secondFlowStoreFactory)
                }
                F.p_2.j0(Yc.e_2(module, secondFlowStoreFactory), secondFlowStoreOptions)

                val watchOptions = ConfigDispatcher(0)
                val watchDefinition = ServiceFactory2(15)
                val watchFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), WatchViewModel::class, null, watchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(watchFactory)
                }
                F.p_2.j0(Yc.e_2(module, watchFactory), watchOptions)

                val addOptions = ConfigDispatcher(1)
                val addDefinition = ServiceFactory2(16)
                val addFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), AddRepository::class, null, addDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(addFactory)
                }
                F.p_2.j0(Yc.e_2(module, addFactory), addOptions)

                val collectionOptions = ConfigDispatcher(2)
                val collectionDefinition = ServiceFactory2(17)
                val collectionFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), ImageEditViewModel::class, null, collectionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(collectionFactory)
                }
                F.p_2.j0(Yc.e_2(module, collectionFactory), collectionOptions)

                val normeVioShowOptions = ConfigDispatcher(3)
                val normeVioShowDefinition = ServiceFactory2(18)
                val normeVioShowFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), OnboardingRepository::class, null, normeVioShowDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(normeVioShowFactory)
                }
                F.p_2.j0(Yc.e_2(module, normeVioShowFactory), normeVioShowOptions)

                val watchEditOptions = ConfigDispatcher(4)
                val watchEditDefinition = ServiceFactory2(19)
                val watchEditFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), WatchEditDependencies::class, null, watchEditDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(watchEditFactory)
                }
                F.p_2.j0(Yc.e_2(module, watchEditFactory), watchEditOptions)

                val currencyOptions = ConfigDispatcher(5)
                val currencyDefinition = ServiceFactory2(20)
                val currencyFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), CurrencyRepository::class, null, currencyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(currencyFactory)
                }
                F.p_2.j0(Yc.e_2(module, currencyFactory), currencyOptions)

                val lorsaNexOptions = ConfigDispatcher(7)
                val lorsaNexDefinition = ServiceFactory2(21)
                val lorsaNexFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), LorsaNexRepositoryImpl::class, null, lorsaNexDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(lorsaNexFactory)
                }
                F.p_2.j0(Yc.e_2(module, lorsaNexFactory), lorsaNexOptions)

                val youtubeOptions = ConfigDispatcher(9)
                val youtubeDefinition = ServiceFactory2(22)
                val youtubeFactory = DefinitionIndexer.indexSingleton(
                    Yc.b_2(ScreenComponents.getDefaultScope(), YoutubeRepository::class, null, youtubeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.c(youtubeFactory)
                }
                F.p_2.j0(Yc.e_2(module, youtubeFactory), youtubeOptions)
                Unit
            }

            2 -> {
                // Drops the delivered events from the pending queue
                val eventTracker = capture0 as EventTracker
                val events = capture1 as List<Any?>
                val eventQueue = eventTracker.eventQueue as EventQueue
                // Removal holds the queue's monitor. It excludes only other code that also
                // synchronizes on this same eventQueue.
                synchronized(eventQueue) {
                    // removeAll drops every queued element equal to any element of events, so
                    // duplicates go too. An empty events list leaves the queue unchanged.
                    eventQueue.events.removeAll(events)
                }
                Unit
            }

            3 -> {
                // Replaces the updated search task in the cached result list
                val updatedTask = p1 as RequestState.Success<*>
                val repository = capture1 as SearchTaskRepository
                val previousResult = capture0 as RequestState.Success<*>?
                if (previousResult != null) {
                    val searchTasksFlow = repository.searchTasks
                    val searchTasks = (previousResult.data as SearchTasksResponse).searchTasks
                    // A null task list stays null in the new response rather than becoming empty.
                    val modifiedList = if (searchTasks != null) {
                        val mutableList = searchTasks.toMutableList()
                        // Find and update item maintaining order
                        val targetItem = mutableList.find { it.id == (updatedTask.data as SearchTask).id }
                        val targetIndex = mutableList.indexOf(targetItem)
                        // When no id matches, the list is left as it was but is still emitted as a
                        // new result.
                        if (targetIndex != -1) {
                            mutableList[targetIndex] = updatedTask.data as SearchTask
                        }
                        mutableList
                    } else {
                        null
                    }
                    // toMutableList gives a new list, so the list inside previousResult is not
                    // modified.
                    val updatedResponse = SearchTasksResponse(modifiedList)
                    val newResult = RequestState.Success(updatedResponse)
                    searchTasksFlow.m(null, newResult)
                }
                Unit
            }

            4 -> {
                // Fills the tracking event from the response's GA4 data and the payload
                val event = p1 as NavigationEvent
                val payload = capture1 as Map<*, *>
                val trackingData = capture0 as ResponseTrackingClientDataModel?
                event.tracking = trackingData?.ga4?.context
                event.action = trackingData?.ga4?.type
                event.payload { UiLambda(payload, 10)(this) }
                Unit
            }

            5 -> {
                val controller = capture1 as ShowNormeVioOverviewController
                val context = p1 as Context
                // The navigation state comes from capture0, while the context is the argument of
                // invoke.
                ShowNormeVioOverviewController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            6 -> {
                // Tracks the chosen sort criterion and reloads the watch collection with it
                val sortCriterion = p1 as SortCriterion
                val viewModel = capture0 as NormeVioOverviewViewModel
                val normeVioPair = capture1 as Pair<*, *>
                // Only the second element of the pair is read; the first is ignored.
                val normeVioType = normeVioPair.second as NormeVioType
                val trackingHelper = viewModel.trackingHelper
                // The mapping follows the enum's declaration order. Reordering SortCriterion
                // changes which context is tracked, and a sixth entry throws
                // NoWhenBranchMatchedException.
                val trackingContext = when (sortCriterion.ordinal) {
                    0 -> TrackingContext.SORT_DEFAULT
                    1 -> TrackingContext.SORT_ASCENDING
                    2 -> TrackingContext.SORT_DESCENDING
                    3 -> TrackingContext.SORT_LAST_ADDED
                    4 -> TrackingContext.SORT_CREATED_AT
                    else -> throw NoWhenBranchMatchedException()
                }
                (trackingHelper.trackingRepository as AnalyticsTracker).trackEvent(
                    TrackingEventName.WATCH_COLLECTION_SORT,
                    TrackEventLambda(trackingContext, 2),
                )
                // The tracking call runs before the request is built, so the sort is recorded
                // whatever the request later returns.
                val repository = viewModel.normeVioShowRepository as WatchCollectionShowRepository
                val request = SortCriterionRequest(sortCriterion, normeVioType, null)
                dc.I_2.k(
                    FlowHelpers.onEachResult(
                        RequestFlows.requestFlow(repository.api, request),
                        SortResultHandler(null, viewModel, normeVioType),
                    ),
                    viewModel.viewModelScope,
                )
                Unit
            }

            7 -> {
                val chartFilterType = p1 as ChartFilter
                val onChartFilterSelect = capture0 as Function2<ChartType, ChartFilter, Any?>
                val selectedChartType = capture1 as ChartType
                // The callback gets the chart type first and the filter second, the reverse of how
                // the two values arrive here.
                onChartFilterSelect.invoke(selectedChartType, chartFilterType)
                Unit
            }

            8 -> {
                // Forwards the range only when it differs from the current value
                val newValue = p1 as Sb.b_2
                val currentValue = capture0 as Sb.b_2
                val onValueChange = capture1 as Function1<Any?, Any?>
                // currentValue was captured when this lambda was built. The comparison is against
                // that value, not against a value that changed later.
                if (newValue != currentValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }

            9 -> {
                // Rebuilds the swipe anchors for the measured width
                val size = p1 as q1.k
                val state = capture0 as DraggableAnchorsState
                // The width is the high 32 bits of the packed size. For example, 1080 px gives
                // anchors at 1080, -1080 and 0 when both directions are allowed.
                val width = (size.a shr 32).toInt().toFloat()
                val anchoredState = state.anchoredState
                val anchorsConfig = V.b_2(1)
                val directions = capture1 as Set<ScrollDirection>
                if (ScrollDirection.StartToEnd in directions) {
                    anchorsConfig.a(DismissValue.DismissedToEnd, width)
                }
                if (ScrollDirection.EndToStart in directions) {
                    anchorsConfig.a(DismissValue.DismissedToStart, -width)
                }
                // The Default anchor at 0 is always added, so the state keeps a rest position even
                // when directions is empty.
                anchorsConfig.a(DismissValue.Default, 0.0f)
                val newAnchors = Z.t0_2(anchorsConfig.a)
                // A NaN offset means there is no offset to map yet, so the current value is kept
                // as the target.
                val offsetIsNaN = anchoredState.j.j().isNaN()
                val currentValue = anchoredState.h
                val target = if (!offsetIsNaN) {
                    // When newAnchors.a finds nothing for the offset, the target falls back to the
                    // current value.
                    newAnchors.a(anchoredState.j.j()) ?: currentValue.value
                } else {
                    currentValue.value
                }
                anchoredState.l(newAnchors, target)
                Unit
            }

            10 -> {
                // Runs the search, then hides the keyboard
                val onExecuteSearch = capture0 as Function0<Any?>
                // The search runs first, so it still happens when there is no keyboard controller.
                onExecuteSearch.invoke()
                val keyboardController = capture1 as X0.K0_2?
                if (keyboardController != null) {
                    (keyboardController as X0.j0_2).a()
                }
                Unit
            }

            11 -> {
                // Applies scale and rotation to the graphics layer
                val layer = p1 as H0.J_2
                // Unlike most branches, the scale is capture1 and the rotation is capture0.
                val scaleFactor = capture1 as p0.U_2
                val rotationFactor = capture0 as p0.U_2
                // One scale value goes to both e and g, so the two always stay equal.
                layer.e(scaleFactor.j())
                layer.g(scaleFactor.j())
                layer.d(rotationFactor.j())
                Unit
            }

            12 -> {
                // Reports the text width in dp unless the text overflows
                val layoutResult = p1 as e1.A_2
                val currentDensity = capture0 as q1.b_2
                val onWidthMeasured = capture1 as Function1<Any?, Any?>?
                if (onWidthMeasured != null && !layoutResult.d()) {
                    // The high 32 bits of layoutResult.c are the pixel count that is converted to
                    // dp.
                    val widthDp = currentDensity.z0((layoutResult.c shr 32).toInt())
                    onWidthMeasured.invoke(q1.e_2(widthDp))
                }
                Unit
            }

            13 -> {
                val checked = p1 as Boolean
                // The option comes from capture0 and the controller from capture1; the checked
                // state is the argument.
                ObdaLiaController.onOptionChanged(capture0 as ObdaLia.Option, capture1 as ObdaLiaController, checked)
            }

            14 -> {
                val event = p1 as NavigationEvent
                event.tracking = capture0 as TrackingContext
                // The action is always WATCH_DETAILS; only the context varies between callers.
                event.action = TrackingType.WATCH_DETAILS
                event.payload { ObdaLiaPayload(capture1 as ObdaLia, 2)(this) }
                Unit
            }

            15 -> {
                val uri = p1 as Uri
                val controller = capture0 as ObdaLiaWebController
                val context = capture1 as Context
                // The controller's translations are passed along with the URI and the context.
                ScreenComponents.handleWebUri(controller, uri, context, controller.translations)
            }

            16 -> {
                val controller = capture1 as LoginController
                val context = p1 as Context
                LoginController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            17 -> {
                // Opens the screen for the selected settings entry
                val item = p1 as SettingsItem
                val controller = capture0 as SettingsController
                val context = capture1 as Context
                // Locale and mail items are matched by type, notification and customer profile
                // items by equality. Any other SettingsItem throws NoWhenBranchMatchedException.
                when (item) {
                    is LocaleSettingsItem -> controller.navigationPush(LocaleSettingsController(), true)
                    is MailSettingsItem -> controller.navigationPush(MailSettingsOverviewController(), true)
                    // The captured context is used only on this path.
                    NotificationSettingsItem -> controller.openNotificationSettings(context)
                    CustomerProfileSettingsItem -> controller.navigationPush(CustomerProfileController(), true)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            18 -> {
                // Draws the clock hands and the center pin
                val drawScope = p1 as J0.d_2
                val faceProperties = capture0 as CaptchaWatchFaceProperties
                // The stroke width and the 40, 24 and 6 offsets below all go through drawScope.D
                // before use.
                val strokeWidth = drawScope.D(faceProperties.strokeWidth)
                val radius = G0.f_2.d(drawScope.f()) / 2
                // The hour hand is 40 dp shorter than the radius. With a 100 dp radius it is 60 dp
                // long, against a 76 dp minute hand.
                val hourHandLength = radius - drawScope.D(40f)
                val time = capture1 as LocalTime
                // 30 degrees per hour, starting at twelve o'clock
                val hourAngle = time.hour * 0.5235987755982988 + -1.5707963267948966
                // The hour hand moves half a degree per minute. At 3:30 it sits 15° past the
                // three.
                val hourHandAngle = time.minute * 0.008726646259971648 + hourAngle
                val hourHandOffset = P9.a_2.I(Math.cos(hourHandAngle).toFloat() * hourHandLength, Math.sin(hourHandAngle).toFloat() * hourHandLength)
                val hourHandStart = drawScope.X()
                val hourHandEnd = G0.c_2.g(drawScope.X(), hourHandOffset)
                J0.d_2.c0(drawScope, faceProperties.handBrush, hourHandStart, hourHandEnd, strokeWidth, 0.0f, 496)
                // The minute hand is 24 dp shorter than the radius, so it is always 16 dp longer
                // than the hour hand.
                val minuteHandLength = radius - drawScope.D(24f)
                // 6 degrees per minute, starting at twelve o'clock
                val minuteHandAngle = time.minute * 0.10471975511965977 + -1.5707963267948966
                val minuteHandOffset = P9.a_2.I(Math.cos(minuteHandAngle).toFloat() * minuteHandLength, Math.sin(minuteHandAngle).toFloat() * minuteHandLength)
                val minuteHandStart = drawScope.X()
                val minuteHandEnd = G0.c_2.g(drawScope.X(), minuteHandOffset)
                J0.d_2.c0(drawScope, faceProperties.handBrush, minuteHandStart, minuteHandEnd, strokeWidth, 0.0f, 496)
                // The pin is drawn after both hands, so it is painted over the point where they
                // meet.
                val pinRadius = drawScope.D(6f)
                val fill = J0.f_2.b
                // centerBrush fills the pin. It is then outlined with handBrush at the hand stroke
                // width.
                J0.d_2.V(drawScope, faceProperties.centerBrush as H0.O_2, pinRadius, fill)
                val center = drawScope.X()
                val points = listOf(G0.c_2(center))
                val handBrush = faceProperties.handBrush
                drawScope.i0(points, handBrush, strokeWidth, 0, null, 1.0f, null, 3)
                val outline = J0.g_2(strokeWidth, 0.0f, 0, 0, null, 30)
                J0.d_2.V(drawScope, handBrush, pinRadius, outline)
                Unit
            }

            19 -> {
                // Draws the hour digits around the dial
                val drawScope = p1 as J0.d_2
                val textMeasurer = capture0 as e1.B_2
                val faceProperties = capture1 as CaptchaWatchFaceProperties
                val outerRadius = G0.f_2.d(drawScope.f()) / 2.0f
                // The label centres sit 16 dp inside the outer radius.
                val labelRadius = outerRadius - drawScope.D(16f)
                // "1" and "10" are measured once per draw. Every single-digit label is centred by
                // the size of "1", and every two-digit label by the size of "10".
                val shortLabelLayout = e1.B_2.a(textMeasurer, "1", faceProperties.digitTextStyle, 0L, 1020)
                val longLabelLayout = e1.B_2.a(textMeasurer, "10", faceProperties.digitTextStyle, 0L, 1020)
                val shortLabelSize = shortLabelLayout.c
                // The half sizes use integer division, so an odd width of 15 px gives 7 px.
                val shortLabelHalfSize = g1.b_2.i((shortLabelSize shr 32).toInt() / 2, (shortLabelSize and 0xffffffffL).toInt() / 2)
                val longLabelSize = longLabelLayout.c
                val longLabelHalfSize = g1.b_2.i((longLabelSize shr 32).toInt() / 2, (longLabelSize and 0xffffffffL).toInt() / 2)
                for (index in 0 until 12) {
                    // Index 0 is label 1 at −60°, that is 30° past twelve. Index 11 is label 12 at
                    // 270°, the same point as −90°.
                    val angle = index * 3.141592653589793 / 6.0 + -1.0471975511965976
                    val label = (index + 1).toString()
                    // Two-digit labels for 10, 11 and 12
                    val labelHalfSize = if (index > 8) longLabelHalfSize else shortLabelHalfSize
                    // Adding outerRadius moves the centre-relative point to the draw area's
                    // coordinates. Subtracting the half size then centres the label on that point.
                    val labelPosition = P9.a_2.I(
                        Math.cos(angle).toFloat() * labelRadius + outerRadius - (labelHalfSize shr 32).toInt(),
                        Math.sin(angle).toFloat() * labelRadius + outerRadius - (labelHalfSize and 0xffffffffL).toInt(),
                    )
                    val unspecifiedSize = G0.f_2.c
                    val text = e1.e_2(6, label, null)
                    // Always true: with no size given the text may use the space left of its position
                    val maxWidth: Int
                    val minWidth: Int
                    if (unspecifiedSize == unspecifiedSize || G0.f_2.e(unspecifiedSize).isNaN()) {
                        // This is the width from the label's x to the right edge of the draw area,
                        // rounded up.
                        maxWidth = ceil(G0.f_2.e(drawScope.f()) - G0.c_2.d(labelPosition)).roundToInt()
                        minWidth = 0
                    } else {
                        minWidth = ceil(G0.f_2.e(unspecifiedSize)).roundToInt()
                        maxWidth = minWidth
                    }
                    val maxHeight: Int
                    val minHeight: Int
                    if (unspecifiedSize == unspecifiedSize || G0.f_2.c(unspecifiedSize).isNaN()) {
                        // This is the height from the label's y to the bottom of the draw area,
                        // rounded up.
                        maxHeight = ceil(G0.f_2.c(drawScope.f()) - G0.c_2.e(labelPosition)).roundToInt()
                        minHeight = 0
                    } else {
                        minHeight = ceil(G0.f_2.c(unspecifiedSize)).roundToInt()
                        maxHeight = minHeight
                    }
                    val constraints = h1.e_2.b(minWidth, maxWidth, minHeight, maxHeight)
                    val layoutDirection = drawScope.layoutDirection
                    // Each of the twelve labels is laid out again on every draw; only the two
                    // reference sizes are measured once per draw, outside the loop.
                    val labelLayout = e1.B_2.b(textMeasurer, text, faceProperties.digitTextStyle, 1, true, Int.MAX_VALUE, constraints, layoutDirection, drawScope, null, false, 1568)
                    val drawContext = drawScope.G()
                    val previousSize = drawContext.q()
                    drawContext.o().l()
                    val x = G0.c_2.d(labelPosition)
                    val y = G0.c_2.e(labelPosition)
                    val transform = drawContext.d as Ya.c_2
                    transform.H(x, y)
                    la.b_2.z(transform, labelLayout)
                    val canvas = drawScope.G().o()
                    e1.j_2.b(labelLayout.b, canvas, 0L, null, null, null, 3, 30)
                    drawContext.o().k()
                    // previousSize is set back at the end of every pass, once per label.
                    drawContext.B(previousSize)
                }
                Unit
            }

            20 -> {
                val controller = capture1 as RegistrationController
                val context = p1 as Context
                RegistrationController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            21 -> {
                // Stores the selected languages and closes the sheet
                val languages = p1 as List<*>
                val viewModel = capture0 as ChangePersonalDataViewModel
                val sheetController = capture1 as SheetController
                val stateFlow = viewModel.state
                // Only the languages change; every other field of the view state is copied. The
                // state is updated before the sheet is dismissed.
                stateFlow.m(
                    null,
                    (stateFlow.value as FormState).copy(
                        viewState = ((stateFlow.value as FormState).viewState as ChangePersonalDataViewState).copy(languages = languages),
                    ),
                )
                BottomSheets.dismiss(sheetController)
                Unit
            }

            22 -> {
                // Reports the measured width in dp
                val size = p1 as q1.k
                val context = capture1 as Context
                val widthPx = (size.a shr 32).toInt()
                // The density comes from the context's display metrics. For example, 540 px at
                // density 3.0 gives 180 dp.
                val widthDp = widthPx / context.resources.displayMetrics.density
                (capture0 as Function1<Any?, Any?>).invoke(q1.e_2(widthDp))
                Unit
            }

            23 -> {
                // Places each item vertically by its relative offset, centered on it
                val placementScope = p1 as U0.S_2
                val subComposedItems = capture0 as List<Pair<*, *>>
                // An empty list places nothing.
                for (pair in subComposedItems) {
                    val placeable = pair.first as U0.T_2
                    // The constraints are the same object on every pass; only the pair changes.
                    val constraints = capture1 as q1.a_2
                    val maxHeight = q1.a_2.h(constraints.a)
                    val maxHeightFloat = q1.a_2.h(constraints.a).toFloat()
                    // x is always 0, and y is counted up from the bottom. With a max height of
                    // 1000, a relative y of 0.25 and d of 40, y = 1000 − 250 − 20 = 730.
                    U0.S_2.h(
                        placementScope,
                        placeable,
                        0,
                        maxHeight - (G0.c_2.e((pair.second as G0.c_2).a) * maxHeightFloat).toInt() - (pair.first as U0.T_2).d / 2,
                    )
                }
                Unit
            }

            24 -> {
                val offset = p1 as Float
                val scope = capture0 as ac.B_2
                val anchoredDraggableState = capture1 as Z.A_2
                // The offset is not applied here; it is only handed to SheetSettleCoroutine.
                ac.D_2.q(scope, null, null, SheetSettleCoroutine(anchoredDraggableState, offset, null), 3)
                Unit
            }

            25 -> {
                val checked = p1 as Boolean
                val onSwitchChanged = capture0 as Function2<Any?, Any?, Any?>
                val switchWrapper = capture1 as SwitchWrapper
                // The wrapper goes first and the checked state second.
                onSwitchChanged.invoke(switchWrapper, checked)
                Unit
            }

            26 -> {
                // Opens the URL annotated at the clicked offset
                val offset = p1 as Int
                val annotatedPrivacyText = capture0 as e1.e_2
                val onPrivacyClick = capture1 as Function1<Any?, Any?>
                // Only the first annotation tagged "URL" at the clicked offset is used. A click
                // outside any such annotation does nothing.
                val range = annotatedPrivacyText.b("URL", offset, offset).firstOrNull() as e1.d_2?
                if (range != null) {
                    onPrivacyClick.invoke(range.a as String)
                }
                Unit
            }

            27 -> {
                // Records the request when notifications stay disabled, then closes the sheet
                val enabled = p1 as Boolean
                val viewModel = capture0 as NotificationPermissionViewModel
                val sheetController = capture1 as SheetController
                // The request is recorded only when notifications stay disabled.
                if (!enabled) {
                    (viewModel.notificationPermissionRepository as PermissionRequestTracker).recordAndCheckRequest()
                }
                // The sheet is dismissed on both paths.
                BottomSheets.dismiss(sheetController)
                Unit
            }

            28 -> {
                // Emits one skeleton item per configuration entry
                val lazyListScope = p1 as d0.g_2
                val skeletonConfig = capture0 as List<*>
                val details = capture1 as ObdaLia
                // The item count equals the configuration size, so an empty configuration emits no
                // items.
                val size = skeletonConfig.size
                val contentType = SkeletonContentTypes(12, skeletonConfig)
                val itemContent = ObdaLiaSlot(2, details, skeletonConfig)
                // No keys are passed, so items are identified by position.
                lazyListScope.e0(size, null, contentType, x0.a_2(itemContent, true, -632812321))
                Unit
            }

            else -> {
                // The zoom state is capture1 and the scope is capture0.
                val zoomState = capture1 as ZoomState
                val zoomJob = ZoomAnimationJob(zoomState, null)
                ac.D_2.q(capture0 as ac.B_2, null, null, zoomJob, 3)
                Unit
            }
        }
    }
}
