/*
 * Implements a single function object of type (Any?) -> Any? whose invoke runs one of three
 * bodies, chosen by the integer mode a constructor fixes. Each body reads its input and up to two
 * captured values through casts. Mode 1 takes a Koin Module and adds one singleton definition per
 * block to it, in the fixed order written. Mode 4 takes a NavigationEvent and writes tracking
 * context, action type and payload into it from a captured tracking model and map. Mode 12 takes a
 * TextLayoutResult and, when the text fits, reports its width in dp to a captured callback. All
 * state is the three read-only fields, so an instance behaves the same on every call, and any
 * other mode returns Unit without doing anything.
 */
package app.callbacks

import bd.a
import app.actions.UiLambda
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
import app.config.SetupLambda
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
import app.analytics.PinViewModel2
import org.koin.core.definition.Definition
import app.analytics.SupportPhoneProvider
import app.analytics.SessionViewModel
import app.analytics.SearchTaskViewModel2
import app.analytics.SearchHistoryViewModel
import app.di.AppStartRepository
import app.analytics.AppStatusStore
import app.analytics.CertificateTracker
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
import app.di.SessionRepository
import app.analytics.SurveyRepository
import app.analytics.SystemInfoRepository
import app.di.TeaserRepository
import app.analytics.AnalyticsTracker
import app.di.UrlRepository
import app.analytics.UserSessionManager
import app.analytics.UserSettingsStore
import app.analytics.ViewModelHolder
import app.analytics.WatchEditDependencies
import app.analytics.WatchFlowRetry
import app.analytics.YoutubeRepository
import app.ui5.ScreenComponents
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import kotlin.reflect.KClass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.TextLayoutResult
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * One function object shared by many lambdas: [mode] selects the body,
 * [capture0] and [capture1] hold the captured values.
 */
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Set once by whichever constructor ran and read by invoke on every call. Only 1, 4 and 12
     * have bodies; for any other value invoke does nothing and returns Unit.
     */
    val mode: Int
    /**
     * In mode 4 this must be a non-null Map of payload values, and in mode 12 it is the optional
     * width callback. The cast in the matching branch fails if the type differs.
     */
    val capture1: Any?
    val capture0: Any?

    /** The trailing flag only tells this overload apart; the captures come in reverse order. */
    constructor(mode: Int, capture1: Any?, capture0: Any?, overloadMarker: Boolean) {
        // Because the fields are assigned by name, swapping the two capture arguments at a call
        // site compiles without error but feeds each branch the wrong value, so the order
        // documented above must be kept.
        this.mode = mode
        this.capture1 = capture1
        this.capture0 = capture0
    }

    /**
     * Takes the captures in natural order, with the mode between them. For example,
     * LambdaDispatcher(density, 12, callback) sets capture0 = density and capture1 = callback,
     * which is exactly what the mode 12 branch casts them to.
     */
    constructor(capture0: Any?, mode: Int, capture1: Any?) {
        this.mode = mode
        this.capture0 = capture0
        this.capture1 = capture1
    }

    /** Builds the dependency module from the AppsFlyer dev key; also captures the version name. */
    constructor(appsFlyerDevKey: String) {
        // Fixes this instance to the module-registration body, so invoke must later be called with
        // a Module; any other argument fails at the first cast.
        mode = 1
        // Read back only in mode 1, where it is cast to String and handed to the AppsFlyerTracker
        // definition.
        capture0 = appsFlyerDevKey
        capture1 = "9.20240704"
    }

    /**
     * Needed for the Function1<Any?, Any?> cast in mode 12, which cannot be checked at runtime.
     * The other casts are checked and throw ClassCastException, or fail on null for non-null
     * targets, before the branch changes anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch evaluates to Unit, so a caller that uses the return value always gets Unit.
        // Only the side effects on the argument or the callback differ by mode.
        return when (mode) {
            1 -> {
                // Registers the singletons of the dependency module
                val module = p1 as Module
                // Cast without a null check. An instance built with one of the generic
                // constructors but given mode 1 must still carry a String in capture0, or
                // registration stops here before any definition is added.
                val appsFlyerDevKey = capture0 as String
                // Every registration below takes the same steps: build the bean, wrap it in a
                // factory, hand it to module.b, also hand it to module.c when the flag allows,
                // then register it through F.p_2.onOptions or g7.j_2.r.
                val lifecycleOwnerDefinition = ServiceFactory2(2, 28)
                // Read once and shared by the first five registrations. From the
                // LegacyFavoritesRepository block onward, each bean instead calls
                // ScreenComponents.getDefaultScope() at the point it is built.
                val rootScope = fd.a_2.e
                // Every BeanDefinition in this branch uses this kind. Koin therefore creates at
                // most one instance per definition and returns that same instance to each lookup
                // of its type.
                val singleton = Kind.Singleton
                // Shared by the first five beans; later blocks pass a fresh emptyList() instead.
                // Either way no bean declares extra types in its BeanDefinition itself.
                val noSecondaryTypes = emptyList<KClass<*>>()
                // The null third argument means the bean has no qualifier, so a lookup matches on
                // the primary class alone. Here that class is LifecycleOwnerProvider.
                val lifecycleOwnerBean = BeanDefinition(rootScope, LifecycleOwnerProvider::class, null, lifecycleOwnerDefinition, singleton, noSecondaryTypes)
                val lifecycleOwnerFactory = Zc.d_2(lifecycleOwnerBean, 0)
                // Adds the factory to the module under its primary type. Blocks that go through
                // DefinitionIndexer.indexSingleton make no separate call like this one.
                module.indexPrimaryType(lifecycleOwnerFactory)
                // Cached here and reused by the next three conditional checks. When it is false,
                // these factories are built lazily on the first lookup instead of being queued
                // with prepareForCreationAtStart.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.prepareForCreationAtStart(lifecycleOwnerFactory)
                }
                // This first registration passes null as its options, whereas the blocks that
                // follow build an options object before their bean.
                F.p_2.onOptions(KoinDefinition(module, lifecycleOwnerFactory), null)

                // Built first, but only used at the onOptions call that ends this block. Nothing
                // between here and there reads it.
                val accountConfirmationOptions = ConfigSetter(17)
                val accountConfirmationDefinition = ServiceFactories(2, 10)
                // Keyed by AccountConfirmationRepository; any get() for that type resolves to the
                // one instance built from the definition on the previous line.
                val accountConfirmationBean = BeanDefinition(rootScope, AccountConfirmationRepository::class, null, accountConfirmationDefinition, singleton, noSecondaryTypes)
                val accountConfirmationFactory = Zc.d_2(accountConfirmationBean, 0)
                module.indexPrimaryType(accountConfirmationFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(accountConfirmationFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, accountConfirmationFactory), accountConfirmationOptions)

                // ConfigSetter(24) is constructed again for the LegacyFavoritesRepository block
                // below. Each block gets its own options instance even when the argument repeats.
                val appStartOptions = ConfigSetter(24)
                val appStartDefinition = ServiceFactories(2, 21)
                // Keyed by AppStartRepository, with the same root scope, singleton kind and empty
                // type list as the two blocks before it.
                val appStartBean = BeanDefinition(rootScope, AppStartRepository::class, null, appStartDefinition, singleton, noSecondaryTypes)
                val appStartFactory = Zc.d_2(appStartBean, 0)
                module.indexPrimaryType(appStartFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(appStartFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, appStartFactory), appStartOptions)

                // Fully qualified to tell it from this file's own LambdaDispatcher in
                // app.callbacks. This app.di class is used directly as the definition taking Scope
                // and ParametersHolder.
                val badgeDefinition: Function2<Scope, ParametersHolder, Any?> = app.di.LambdaDispatcher(0)
                // The bean is keyed by PreferencesRepository, whatever the local names suggest;
                // the class argument of BeanDefinition is what lookups match.
                val badgeBean = BeanDefinition(rootScope, PreferencesRepository::class, null, badgeDefinition, singleton, noSecondaryTypes)
                val badgeFactory = Zc.d_2(badgeBean, 0)
                module.indexPrimaryType(badgeFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(badgeFactory)
                }
                // Instead of an options object, AppRatingRepository::class is passed. The later g7.j_2.r
                // calls likewise pass AppsFlyerService, DebugRepository and TrackingRepository.
                g7.j_2.r(KoinDefinition(module, badgeFactory), AppRatingRepository::class)

                // This is the only place the captured dev key is used: the AppsFlyerTracker
                // definition receives it, so the key reaches the tracker when Koin builds it.
                val appsFlyerDefinition = SingletonFactories(appsFlyerDevKey)
                // Keyed by AppsFlyerTracker and, like the four beans before it, placed under the
                // scope read into rootScope.
                val appsFlyerBean = BeanDefinition(rootScope, AppsFlyerTracker::class, null, appsFlyerDefinition, singleton, noSecondaryTypes)
                val appsFlyerFactory = Zc.d_2(appsFlyerBean, 0)
                module.indexPrimaryType(appsFlyerFactory)
                // There is no createdAtStart check here, so the tracker is always queued for
                // creation at start, whatever the module flag holds.
                module.prepareForCreationAtStart(appsFlyerFactory)
                g7.j_2.r(KoinDefinition(module, appsFlyerFactory), AppsFlyerService::class)

                val catalogViewLogOptions = ConfigSetter(24)
                val catalogViewLogDefinition = ServiceFactory2(2)
                // From this block on, DefinitionIndexer.indexSingleton takes the bean and the
                // module together and returns the factory the rest of the block uses. This block's
                // key is LegacyFavoritesRepository.
                val catalogViewLogFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), LegacyFavoritesRepository::class, null, catalogViewLogDefinition, singleton, emptyList()),
                    module,
                )
                // Calls module.a() in each block instead of reusing the createdAtStart value
                // cached above, so every check sees the flag as it stands at that moment.
                if (module.a()) {
                    module.prepareForCreationAtStart(catalogViewLogFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, catalogViewLogFactory), catalogViewLogOptions)

                // ConfigDispatcher is a second options class, used for this block and several
                // later ones. The object reaches only the F.p_2.onOptions call at the end of the
                // block.
                val certificateOptions = ConfigDispatcher(6)
                // The certificate repository's numbered body is missing; it builds the repository on the certificate API.
                val certificateDefinition: Definition<CertificateRepository> = { CertificateTracker(get()) }
                val certificateFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), CertificateRepository::class, null, certificateDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(certificateFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, certificateFactory), certificateOptions)

                // Options ConfigDispatcher(10) and definition ServiceFactory2(23) pair with the
                // LegacyPersistentStore key below, not with the name these variables carry.
                val chronographyOptions = ConfigDispatcher(10)
                val chronographyDefinition = ServiceFactory2(23)
                val chronographyFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), LegacyPersistentStore::class, null, chronographyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(chronographyFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, chronographyFactory), chronographyOptions)

                // This block keys its singleton by AuthSessionRepository, built from
                // ServiceFactory2(24) and finished with ConfigDispatcher(11).
                val dealerOptions = ConfigDispatcher(11)
                val dealerDefinition = ServiceFactory2(24)
                val dealerFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), AuthSessionRepository::class, null, dealerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(dealerFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, dealerFactory), dealerOptions)

                // This block keys its singleton by UserSessionManager; a search for that class
                // should land here rather than on the debug-named variables.
                val debugOptions = ConfigDispatcher(12)
                val debugDefinition = ServiceFactory2(25)
                val debugFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), UserSessionManager::class, null, debugDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(debugFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, debugFactory), debugOptions)

                // This block keys its singleton by ConsentStateLoader, with ServiceFactory2(26) as
                // definition and ConfigDispatcher(13) as options.
                val userSessionOptions = ConfigDispatcher(13)
                val userSessionDefinition = ServiceFactory2(26)
                val userSessionFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ConsentStateLoader::class, null, userSessionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(userSessionFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, userSessionFactory), userSessionOptions)

                // The key in this block is app.analytics.CallingCodeRepository, written out in
                // full because the imported CallingCodeRepository, registered further down, comes
                // from app.di.
                val legacyFavoritesOptions = ConfigSetter(27)
                val legacyFavoritesDefinition = ServiceFactory2(27)
                val legacyFavoritesFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), app.analytics.CallingCodeRepository::class, null, legacyFavoritesDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(legacyFavoritesFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, legacyFavoritesFactory), legacyFavoritesOptions)

                // This block keys its singleton by NotificationSettingsSync, built from
                // ServiceFactories(0) with ConfigDispatcher(8) as options.
                val notificationSettingsSyncOptions = ConfigDispatcher(8)
                val notificationSettingsSyncDefinition = ServiceFactories(0)
                val notificationSettingsSyncFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), NotificationSettingsSync::class, null, notificationSettingsSyncDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(notificationSettingsSyncFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, notificationSettingsSyncFactory), notificationSettingsSyncOptions)

                // This block keys its singleton by EventTracker; the ConfigDispatcher arguments
                // from here run 14 to 17 over four consecutive blocks.
                val eventTrackerOptions = ConfigDispatcher(14)
                val eventTrackerDefinition = ServiceFactories(1)
                val eventTrackerFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), EventTracker::class, null, eventTrackerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(eventTrackerFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, eventTrackerFactory), eventTrackerOptions)

                // This block keys its singleton by FunnelTracker, imported from app.di, with
                // definition ServiceFactories(2).
                val funnelTrackerOptions = ConfigDispatcher(15)
                val funnelTrackerDefinition = ServiceFactories(2)
                val funnelTrackerFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FunnelTracker::class, null, funnelTrackerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(funnelTrackerFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, funnelTrackerFactory), funnelTrackerOptions)

                // This block keys its singleton by LinkRouter, created from ServiceFactories(3)
                // and finished with ConfigDispatcher(16).
                val linkRouterOptions = ConfigDispatcher(16)
                val linkRouterDefinition = ServiceFactories(3)
                val linkRouterFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), LinkRouter::class, null, linkRouterDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(linkRouterFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, linkRouterFactory), linkRouterOptions)

                // This block keys its singleton by CatalogExperimentViewModel, the last block in
                // this stretch to use ConfigDispatcher options.
                val catalogExperimentOptions = ConfigDispatcher(17)
                val catalogExperimentDefinition = ServiceFactories(4)
                val catalogExperimentFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), CatalogExperimentViewModel::class, null, catalogExperimentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(catalogExperimentFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, catalogExperimentFactory), catalogExperimentOptions)

                // SetupLambda is a third options class, used here and in five more blocks. Like
                // the others, it is only passed to F.p_2.onOptions.
                val teaserOptions = SetupLambda(20)
                val teaserDefinition = ServiceFactories(5)
                val teaserFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), TeaserRepository::class, null, teaserDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(teaserFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, teaserFactory), teaserOptions)

                // This block keys its singleton by ConsentRepository from app.di, created from
                // ServiceFactories(6).
                val consentOptions = SetupLambda(21)
                val consentDefinition = ServiceFactories(6)
                val consentFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ConsentRepository::class, null, consentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(consentFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, consentFactory), consentOptions)

                // This block keys its singleton by WatchFlowRetry, created from
                // ServiceFactories(7) with SetupLambda(22) as options.
                val watchFlowRetryOptions = SetupLambda(22)
                val watchFlowRetryDefinition = ServiceFactories(7)
                val watchFlowRetryFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), WatchFlowRetry::class, null, watchFlowRetryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(watchFlowRetryFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, watchFlowRetryFactory), watchFlowRetryOptions)

                // This block keys its singleton by UrlRepository; its options argument 23 is also
                // used later for FailureToastPresenter, each with its own instance.
                val urlOptions = ConfigSetter(23)
                val urlDefinition = ServiceFactories(8)
                val urlFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), UrlRepository::class, null, urlDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(urlFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, urlFactory), urlOptions)

                // This block skips DefinitionIndexer and builds the factory by hand, like the
                // first blocks, but with Koin's SingleInstanceFactory directly.
                val debugSettingsDefinition = SingletonFactories(0)
                val debugSettingsBean = BeanDefinition(ScreenComponents.getDefaultScope(), DebugSettingsRepository::class, null, debugSettingsDefinition, singleton, emptyList())
                // SingleInstanceFactory creates the instance on the first request and hands back
                // that same object on every later request.
                val debugSettingsFactory = SingleInstanceFactory(debugSettingsBean)
                module.indexPrimaryType(debugSettingsFactory)
                // Queued unconditionally, like the AppsFlyer tracker, so DebugSettingsRepository
                // is built at start even when the module flag is false.
                module.prepareForCreationAtStart(debugSettingsFactory)
                g7.j_2.r(KoinDefinition(module, debugSettingsFactory), DebugRepository::class)

                // This block keys its singleton by DiscoverViewModel, created from
                // ServiceFactories(9) with ConfigSetter(25) as options.
                val discoverOptions = ConfigSetter(25)
                val discoverDefinition = ServiceFactories(9)
                val discoverFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), DiscoverViewModel::class, null, discoverDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(discoverFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, discoverFactory), discoverOptions)

                // This block keys its singleton by SearchRepository2, despite the saved-search
                // names, and uses SetupLambda(26).
                val savedSearchOptions = SetupLambda(26)
                val savedSearchDefinition = ServiceFactories(11)
                val savedSearchFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SearchRepository2::class, null, savedSearchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(savedSearchFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, savedSearchFactory), savedSearchOptions)

                // This block keys its singleton by FcmDatasourceHolder, created from
                // ServiceFactories(12).
                val fcmOptions = SetupLambda(27)
                val fcmDefinition = ServiceFactories(12)
                val fcmFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FcmDatasourceHolder::class, null, fcmDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(fcmFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, fcmFactory), fcmOptions)

                // This block keys its singleton by FeatureToggleStore, created from
                // ServiceFactories(13) with SetupLambda(28) as options.
                val featureToggleOptions = SetupLambda(28)
                val featureToggleDefinition = ServiceFactories(13)
                val featureToggleFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FeatureToggleStore::class, null, featureToggleDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(featureToggleFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, featureToggleFactory), featureToggleOptions)

                // This block keys its singleton by FeedViewModel and is the last to use
                // SetupLambda options; ConfigSetter options resume at 0 in the next block.
                val feedOptions = SetupLambda(29)
                val feedDefinition = ServiceFactories(14)
                val feedFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FeedViewModel::class, null, feedDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(feedFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, feedFactory), feedOptions)

                // From here the ConfigSetter arguments rise in step with the block order (0, 1, 2
                // and so on), and the definitions are ServiceFactories(15) onward.
                val preferenceStoreOptions = ConfigSetter(0)
                val preferenceStoreDefinition = ServiceFactories(15)
                val preferenceStoreFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), PreferenceStore::class, null, preferenceStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(preferenceStoreFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, preferenceStoreFactory), preferenceStoreOptions)

                // This block keys its singleton by FlowStoreHolder, created from
                // ServiceFactories(16).
                val flowStoreOptions = ConfigSetter(1)
                val flowStoreDefinition = ServiceFactories(16)
                val flowStoreFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FlowStoreHolder::class, null, flowStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(flowStoreFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, flowStoreFactory), flowStoreOptions)

                // This block keys its singleton by ViewModelHolder, with definition
                // ServiceFactories(17) and options ConfigSetter(2).
                val viewModelHolderOptions = ConfigSetter(2)
                val viewModelHolderDefinition = ServiceFactories(17)
                val viewModelHolderFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ViewModelHolder::class, null, viewModelHolderDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(viewModelHolderFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, viewModelHolderFactory), viewModelHolderOptions)

                // This block keys its singleton by ReloadableFlowHolder, created from
                // ServiceFactories(18).
                val reloadableFlowOptions = ConfigSetter(3)
                val reloadableFlowDefinition = ServiceFactories(18)
                val reloadableFlowFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ReloadableFlowHolder::class, null, reloadableFlowDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(reloadableFlowFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, reloadableFlowFactory), reloadableFlowOptions)

                // This block keys its singleton by the app.di CallingCodeRepository, a different
                // class from the app.analytics one registered earlier.
                val callingCodeOptions = ConfigSetter(4)
                val callingCodeDefinition = ServiceFactories(19)
                val callingCodeFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), CallingCodeRepository::class, null, callingCodeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(callingCodeFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, callingCodeFactory), callingCodeOptions)

                // This block keys its singleton by SessionRepository from app.di, created from
                // ServiceFactories(20).
                val sessionOptions = ConfigSetter(5)
                val sessionDefinition = ServiceFactories(20)
                val sessionFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SessionRepository::class, null, sessionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(sessionFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, sessionFactory), sessionOptions)

                // This block keys its singleton by MessengerBadgeViewModel. ServiceFactories(21)
                // does not appear in this run, because it serves AppStartRepository near the top.
                val messengerBadgeOptions = ConfigSetter(6)
                val messengerBadgeDefinition = ServiceFactories(22)
                val messengerBadgeFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), MessengerBadgeViewModel::class, null, messengerBadgeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(messengerBadgeFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, messengerBadgeFactory), messengerBadgeOptions)

                // This block keys its singleton by ScreenController, created from
                // ServiceFactories(23) with ConfigSetter(7).
                val screenControllerOptions = ConfigSetter(7)
                val screenControllerDefinition = ServiceFactories(23)
                val screenControllerFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ScreenController::class, null, screenControllerDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(screenControllerFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, screenControllerFactory), screenControllerOptions)

                // This block keys its singleton by NotificationBadgeStore, created from
                // ServiceFactories(24).
                val notificationBadgeOptions = ConfigSetter(8)
                val notificationBadgeDefinition = ServiceFactories(24)
                val notificationBadgeFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), NotificationBadgeStore::class, null, notificationBadgeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(notificationBadgeFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, notificationBadgeFactory), notificationBadgeOptions)

                // This block keys its singleton by PermissionRequestTracker, with ConfigSetter(9)
                // as options.
                val permissionRequestOptions = ConfigSetter(9)
                val permissionRequestDefinition = ServiceFactories(25)
                val permissionRequestFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), PermissionRequestTracker::class, null, permissionRequestDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(permissionRequestFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, permissionRequestFactory), permissionRequestOptions)

                // This block keys its singleton by PreferencesRepository, built this time from
                // ServiceFactories(26) with ConfigSetter(10).
                val preferencesOptions = ConfigSetter(10)
                val preferencesDefinition = ServiceFactories(26)
                val preferencesFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), PreferencesRepository::class, null, preferencesDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(preferencesFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, preferencesFactory), preferencesOptions)

                // This block keys its singleton by LocalizationRepositoryImpl, whatever the
                // component-registry names on these variables suggest.
                val componentRegistryOptions = ConfigSetter(11)
                val componentRegistryDefinition = ServiceFactories(27)
                val componentRegistryFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), LocalizationRepositoryImpl::class, null, componentRegistryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(componentRegistryFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, componentRegistryFactory), componentRegistryOptions)

                // This block keys its singleton by AppStatusStore, created from
                // ServiceFactories(28).
                val appStatusOptions = ConfigSetter(12)
                val appStatusDefinition = ServiceFactories(28)
                val appStatusFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), AppStatusStore::class, null, appStatusDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(appStatusFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, appStatusFactory), appStatusOptions)

                // This block keys its singleton by NorbeNiaRepository, created from
                // ServiceFactories(29), the highest ServiceFactories number in this branch.
                val norbeNiaOptions = ConfigSetter(13)
                val norbeNiaDefinition = ServiceFactories(29)
                val norbeNiaFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), NorbeNiaRepository::class, null, norbeNiaDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(norbeNiaFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, norbeNiaFactory), norbeNiaOptions)

                // The definitions switch to ServiceFactory2 with a single argument from here,
                // starting at 0, while the ConfigSetter numbering continues at 14.
                val notificationSetupOptions = ConfigSetter(14)
                val notificationSetupDefinition = ServiceFactory2(0)
                val notificationSetupFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), NotificationSetup::class, null, notificationSetupDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(notificationSetupFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, notificationSetupFactory), notificationSetupOptions)

                // This block keys its singleton by SearchHistoryViewModel, created from
                // ServiceFactory2(1).
                val searchHistoryOptions = ConfigSetter(15)
                val searchHistoryDefinition = ServiceFactory2(1)
                val searchHistoryFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SearchHistoryViewModel::class, null, searchHistoryDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(searchHistoryFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, searchHistoryFactory), searchHistoryOptions)

                // This block keys its singleton by SearchTaskViewModel2. ServiceFactory2(2) is
                // skipped here because the LegacyFavoritesRepository block already uses it.
                val searchTaskOptions = ConfigSetter(16)
                val searchTaskDefinition = ServiceFactory2(3)
                val searchTaskFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SearchTaskViewModel2::class, null, searchTaskDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(searchTaskFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, searchTaskFactory), searchTaskOptions)

                // This block keys its singleton by SessionViewModel, despite the consent-state
                // names, with ConfigSetter(18).
                val consentStateOptions = ConfigSetter(18)
                val consentStateDefinition = ServiceFactory2(4)
                val consentStateFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SessionViewModel::class, null, consentStateDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(consentStateFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, consentStateFactory), consentStateOptions)

                // This block keys its singleton by SupportPhoneProvider, despite the
                // legacy-persistent names, created from ServiceFactory2(5).
                val legacyPersistentOptions = ConfigSetter(19)
                val legacyPersistentDefinition = ServiceFactory2(5)
                val legacyPersistentFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SupportPhoneProvider::class, null, legacyPersistentDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(legacyPersistentFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, legacyPersistentFactory), legacyPersistentOptions)

                // This block keys its singleton by SurveyRepository, created from
                // ServiceFactory2(6).
                val surveyOptions = ConfigSetter(20)
                val surveyDefinition = ServiceFactory2(6)
                val surveyFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SurveyRepository::class, null, surveyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(surveyFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, surveyFactory), surveyOptions)

                // This block keys its singleton by SystemInfoRepository, created from
                // ServiceFactory2(7) with ConfigSetter(21).
                val systemInfoOptions = ConfigSetter(21)
                val systemInfoDefinition = ServiceFactory2(7)
                val systemInfoFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SystemInfoRepository::class, null, systemInfoDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(systemInfoFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, systemInfoFactory), systemInfoOptions)

                val pinOptions = ConfigSetter(22)
                // The PIN repository's numbered body is missing; it builds the repository on the PIN API.
                val pinDefinition: Definition<PinRepository> = { PinViewModel2(get()) }
                val pinFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), PinRepository::class, null, pinDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(pinFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, pinFactory), pinOptions)

                // This block keys its singleton by FailureToastPresenter, created from
                // ServiceFactory2(9).
                val failureToastOptions = ConfigSetter(23)
                val failureToastDefinition = ServiceFactory2(9)
                val failureToastFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FailureToastPresenter::class, null, failureToastDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(failureToastFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, failureToastFactory), failureToastOptions)

                // Like the PreferencesRepository definition above, this is the app.di
                // LambdaDispatcher, here with argument 1, used directly as the definition
                // function.
                val trackingDefinition: Function2<Scope, ParametersHolder, Any?> = app.di.LambdaDispatcher(1)
                val trackingBean = BeanDefinition(ScreenComponents.getDefaultScope(), AnalyticsTracker::class, null, trackingDefinition, singleton, emptyList())
                // This block wraps the bean in SingleInstanceFactory directly, as the
                // DebugSettingsRepository block does, instead of going through DefinitionIndexer.
                val trackingFactory = SingleInstanceFactory(trackingBean)
                module.indexPrimaryType(trackingFactory)
                // Always queued for creation at start, so AnalyticsTracker exists once the
                // container starts, independent of the module flag.
                module.prepareForCreationAtStart(trackingFactory)
                g7.j_2.r(KoinDefinition(module, trackingFactory), TrackingRepository::class)

                // This block keys its singleton by AuthUrlProvider, created from
                // ServiceFactory2(10).
                val authUrlOptions = ConfigSetter(25)
                val authUrlDefinition = ServiceFactory2(10)
                val authUrlFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), AuthUrlProvider::class, null, authUrlDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(authUrlFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, authUrlFactory), authUrlOptions)

                // This block keys its singleton by SearchRepository, distinct from the
                // SearchRepository2 registered earlier.
                val searchOptions = ConfigSetter(26)
                val searchDefinition = ServiceFactory2(11)
                val searchFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), SearchRepository::class, null, searchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(searchFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, searchFactory), searchOptions)

                // This block keys its singleton by UserSettingsStore. The ConfigSetter argument
                // jumps to 28 here; 27 serves the app.analytics CallingCodeRepository block.
                val userSettingsOptions = ConfigSetter(28)
                val userSettingsDefinition = ServiceFactory2(12)
                val userSettingsFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), UserSettingsStore::class, null, userSettingsDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(userSettingsFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, userSettingsFactory), userSettingsOptions)

                // This block keys its singleton by FlowStoreHolder and builds it from
                // ServiceFactory2(14) with ConfigSetter(29).
                val secondFlowStoreOptions = ConfigSetter(29)
                val secondFlowStoreDefinition = ServiceFactory2(14)
                val secondFlowStoreFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), FlowStoreHolder::class, null, secondFlowStoreDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(secondFlowStoreFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, secondFlowStoreFactory), secondFlowStoreOptions)

                // The ConfigDispatcher options restart at 0 for the remaining blocks. Their
                // arguments skip 6 and 8, which are used by the certificate and
                // NotificationSettingsSync blocks.
                val watchOptions = ConfigDispatcher(0)
                val watchDefinition = ServiceFactory2(15)
                val watchFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), WatchViewModel::class, null, watchDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(watchFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, watchFactory), watchOptions)

                // This block keys its singleton by AddRepository, created from
                // ServiceFactory2(16).
                val addOptions = ConfigDispatcher(1)
                val addDefinition = ServiceFactory2(16)
                val addFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), AddRepository::class, null, addDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(addFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, addFactory), addOptions)

                // This block keys its singleton by ImageEditViewModel, whatever the collection
                // names suggest.
                val collectionOptions = ConfigDispatcher(2)
                val collectionDefinition = ServiceFactory2(17)
                val collectionFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), ImageEditViewModel::class, null, collectionDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(collectionFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, collectionFactory), collectionOptions)

                // This block keys its singleton by OnboardingRepository, created from
                // ServiceFactory2(18) with ConfigDispatcher(3).
                val normeVioShowOptions = ConfigDispatcher(3)
                val normeVioShowDefinition = ServiceFactory2(18)
                val normeVioShowFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), OnboardingRepository::class, null, normeVioShowDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(normeVioShowFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, normeVioShowFactory), normeVioShowOptions)

                // This block keys its singleton by WatchEditDependencies, created from
                // ServiceFactory2(19).
                val watchEditOptions = ConfigDispatcher(4)
                val watchEditDefinition = ServiceFactory2(19)
                val watchEditFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), WatchEditDependencies::class, null, watchEditDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(watchEditFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, watchEditFactory), watchEditOptions)

                // This block keys its singleton by CurrencyRepository, created from
                // ServiceFactory2(20).
                val currencyOptions = ConfigDispatcher(5)
                val currencyDefinition = ServiceFactory2(20)
                val currencyFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), CurrencyRepository::class, null, currencyDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(currencyFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, currencyFactory), currencyOptions)

                // This block keys its singleton by LorsaNexRepositoryImpl, with
                // ConfigDispatcher(7) as options.
                val lorsaNexOptions = ConfigDispatcher(7)
                val lorsaNexDefinition = ServiceFactory2(21)
                val lorsaNexFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), LorsaNexRepositoryImpl::class, null, lorsaNexDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(lorsaNexFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, lorsaNexFactory), lorsaNexOptions)

                // The last registration keys its singleton by YoutubeRepository. The order of
                // blocks is the order in which definitions enter the module.
                val youtubeOptions = ConfigDispatcher(9)
                val youtubeDefinition = ServiceFactory2(22)
                val youtubeFactory = DefinitionIndexer.indexSingleton(
                    BeanDefinition(ScreenComponents.getDefaultScope(), YoutubeRepository::class, null, youtubeDefinition, singleton, emptyList()),
                    module,
                )
                if (module.a()) {
                    module.prepareForCreationAtStart(youtubeFactory)
                }
                F.p_2.onOptions(KoinDefinition(module, youtubeFactory), youtubeOptions)
                // The registration body yields nothing of its own; its whole effect is the entries
                // added to the module that was passed in.
                Unit
            }

            4 -> {
                // Fills the tracking event from the response's GA4 data and the payload
                val event = p1 as NavigationEvent
                // Must be a non-null map; otherwise the cast fails before the event is touched.
                val payload = capture1 as Map<*, *>
                // May be null. The safe calls below then set both tracking and action to null,
                // replacing whatever the event held before.
                val trackingData = capture0 as ResponseTrackingClientDataModel?
                event.tracking = trackingData?.ga4?.context
                event.action = trackingData?.ga4?.type
                // The payload block's receiver is passed as the argument to a UiLambda built from
                // the captured map with mode 10, so the map's content enters the payload through
                // that call.
                event.payload { UiLambda(payload, 10)(this) }
                Unit
            }

            12 -> {
                // Reports the text width in dp unless the text overflows
                val layoutResult = p1 as TextLayoutResult
                // Converts pixels to dp as pixels divided by density.
                val currentDensity = capture0 as Density
                // Unchecked cast. A value that is not a function passes here and fails only when
                // invoked; null simply skips the report.
                val onWidthMeasured = capture1 as Function1<Any?, Any?>?
                if (onWidthMeasured != null && !layoutResult.hasVisualOverflow) {
                    // The layout's pixel width is converted to dp.
                    val widthDp = with(currentDensity) { layoutResult.size.width.toDp().value }
                    // Example: a layout 300 px wide at density 2.0 gives widthDp 150.0. That Float
                    // is passed through q1.e_2 before the callback receives it. When
                    // hasVisualOverflow is true, because the text is clipped in either direction,
                    // no width is sent.
                    onWidthMeasured.invoke(q1.e_2(widthDp))
                }
                Unit
            }

            else -> Unit
        }
    }
}
