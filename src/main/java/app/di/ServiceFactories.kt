/*
 * Builds the app-wide singletons for Koin. Each instance carries an index, and when Koin calls
 * invoke with the scope, the when picks one constructor for that index. Each argument is filled by
 * scope.get(), which resolves it by the constructor parameter's declared type. The
 * ParametersHolder is never read. An index outside 0 to 29 throws IllegalArgumentException.
 */
package app.di

import app.analytics.AppStatusStore
import app.analytics.AuthUrlProvider
import app.analytics.CatalogExperimentViewModel
import app.analytics.ConsentStateProvider
import app.analytics.DiscoverViewModel
import app.analytics.EventTracker
import app.analytics.FcmDatasourceHolder
import app.analytics.FeatureToggleStore
import app.analytics.FeedViewModel
import app.analytics.FlowStoreHolder
import app.analytics.LegacyFavoritesRepository
import app.analytics.LocalizationRepositoryImpl
import app.analytics.MessengerBadgeViewModel
import app.analytics.NorbeNiaRepository
import app.analytics.NotificationBadgeStore
import app.analytics.NotificationSettingsSync
import app.analytics.PermissionRequestTracker
import app.analytics.PreferenceStore
import app.analytics.PreferencesRepository
import app.analytics.ReloadableFlowHolder
import app.analytics.ScreenController
import app.analytics.SearchRepository2
import app.analytics.SessionViewModel
import app.analytics.SurveyRepository
import app.analytics.SystemInfoRepository
import app.analytics.TeaserViewModel
import app.analytics.ViewModelHolder
import app.analytics.WatchFlowRetry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * The `single` definitions of the app-wide repositories and stores; [index] picks the class, whose
 * constructor arguments come from the scope by type.
 */
class ServiceFactories : Lambda<Any>, Function2<Scope, ParametersHolder, Any> {
    @JvmField
    val index: Int

    /**
     * An arity of 2 matches the two arguments that invoke takes, the scope and the parameters.
     */
    constructor(index: Int) : super(2) {
        this.index = index
    }

    /**
     * This lets the caller give Lambda a different arity, but invoke still takes exactly two
     * arguments whatever value is passed.
     */
    constructor(arity: Int, index: Int) : super(arity) {
        this.index = index
    }

    /**
     * Koin throws when a requested type has no definition, so every type these constructors need
     * must be registered in the scope before its case runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> NotificationSettingsSync(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        1 -> EventTracker(scope.get(), scope.get(), scope.get())
        2 -> SurveyRepository(scope.get(), scope.get())
        3 -> SystemInfoRepository(scope.get())
        4 -> CatalogExperimentViewModel(scope.get(), scope.get())
        5 -> TeaserViewModel(scope.get())
        6 -> ConsentStateProvider(scope.get(), scope.get(), scope.get(), scope.get())
        // This case and case 15 pass a literal 0 and make no scope lookup.
        7 -> WatchFlowRetry(0)
        8 -> AuthUrlProvider(scope.get(), scope.get(), scope.get(), scope.get())
        9 -> DiscoverViewModel(scope.get(), scope.get())
        // Cases 10 and 17 each build their own new ViewModelHolder with no arguments.
        10 -> ViewModelHolder()
        11 -> SearchRepository2(scope.get(), scope.get())
        12 -> FcmDatasourceHolder(scope.get())
        13 -> FeatureToggleStore(scope.get())
        14 -> FeedViewModel(scope.get(), scope.get())
        15 -> PreferenceStore(0)
        16 -> FlowStoreHolder()
        17 -> ViewModelHolder()
        // The flow is looked up after construction and assigned to the property, so the holder
        // exists briefly before its flow is set.
        18 -> ReloadableFlowHolder(0).also { it.flow = scope.get() }
        // The name is qualified because app.di declares its own CallingCodeRepository, which would
        // otherwise be the one resolved inside this package.
        19 -> app.analytics.CallingCodeRepository(scope.get(), scope.get())
        20 -> SessionViewModel(scope.get())
        21 -> LegacyFavoritesRepository(scope.get())
        22 -> MessengerBadgeViewModel(scope.get(), scope.get(), scope.get())
        23 -> ScreenController(scope.get(), scope.get())
        24 -> NotificationBadgeStore(scope.get(), scope.get())
        25 -> PermissionRequestTracker(scope.get(), scope.get())
        26 -> PreferencesRepository(scope.get())
        // Six lookups, matched to the constructor parameters by their types.
        27 -> LocalizationRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        28 -> AppStatusStore(scope.get(), scope.get(), scope.get())
        29 -> NorbeNiaRepository(scope.get(), scope.get())
        else -> throw IllegalArgumentException("No definition with index $index")
    }
}
