/*
 * Builds one injected object per call: invoke switches on definitionIndex and constructs the
 * matching view model, controller or store, fetching each constructor argument from the given
 * KoinScope by its class. Every lookup passes null for the first two arguments of get, so the
 * class alone picks what is fetched. The DefinitionContext argument is never read. Indexes without
 * their own branch, such as 2 to 4, 12 to 15 and 17 to 20, fall through to else and yield a new
 * NetworkSettings, so an unmatched index returns that object instead of failing.
 */
package app.di.definitions

import scoping.get
import app.di.AppStatusRepository
import app.di.AuthenticationRepository
import app.di.ConsentRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UserRepository
import app.checkout.address.AddressBindingsViewModel
import app.init.ui.StartupViewModel
import feature.account.compose.ResetPasswordViewController
import app.data.NetworkSettings
import scoping.KoinScope
import parameters.DefinitionContext
import kotlin.jvm.internal.Lambda
import app.di.AuthStore
import app.di.CheckoutRepository
import app.di.ChronographyRepository
import app.di.AbTestRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.OnboardingContract
import app.di.AppLinkResolverRepository
import app.di.ProductSearchRepository
import app.di.SupportPhoneUseCase
import app.di.UrlRepository
import app.di.BadgeRepository
import app.di.TeaserRepository
import repository.BuyerProtectionRepository
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import app.lifecycle.NormeVioOverviewViewModel
import app.ui.notifications.NotificationPermissionViewModel
import app.support.SupportViewModel
import app.checkout.CheckoutViewModel
import app.update.AppStatusViewController
import app.search.tracking.SearchTrackingCallbacks
import app.browser.di.SessionViewModel
import app.tracking2.TrackingViewController
import app.calvonor.ScreenVisibilityStore
import analytics.NoOpAnalyticsListener
import app.norbenia.NorbeNiaViewModel
import app.filter.NorbeNiaViewModel as AuthViewModel
import app.search.CustomWatchViewModel as ProductSearchViewModel

/**
 * Bodies of the Koin `viewModel`, `factory`, `scoped` and `single` declarations, selected by
 * [definitionIndex].
 */
class KoinDefinitionLambda(
    arity: Int,
    @JvmField val definitionIndex: Int,
) : Lambda<Any>(arity), Function2<KoinScope, DefinitionContext, Any> {
    /**
     * The return type is Any, so nothing here ties an index to a class; changing the class a
     * branch builds changes what that index yields to whoever invokes it.
     */
    override fun invoke(scope: KoinScope, it: DefinitionContext): Any = when (definitionIndex) {
            // Each lookup is a separate call on the scope, evaluated left to right in the
            // constructor's parameter order, so adding or reordering a constructor parameter needs
            // a matching lookup at the same position.
            0 -> StartupViewModel(
                scope.get(null, null, AppStatusRepository::class),
                scope.get(null, null, AuthenticationRepository::class),
                scope.get(null, null, ConsentRepository::class),
                scope.get(null, null, LocalizationRepository::class),
            )
            // Three lookups matched by position to the ResetPasswordViewController parameters.
            1 -> ResetPasswordViewController(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class))
            5 -> AddressBindingsViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, UserRepository::class), scope.get(null, null, TrackingRepository::class))
            6 -> NotificationPermissionViewModel(scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, TrackingRepository::class))
            7 -> SupportViewModel(scope.get(null, null, UrlRepository::class), scope.get(null, null, SupportPhoneUseCase::class), scope.get(null, null, SessionRepository::class))
            // Largest branch: eight lookups, each of a different type, matched by position to the
            // CheckoutViewModel parameters.
            8 -> CheckoutViewModel(scope.get(null, null, CheckoutRepository::class), scope.get(null, null, AppLinkResolverRepository::class), scope.get(null, null, NotepadRepository::class), scope.get(null, null, ChronographyRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, UrlRepository::class))
            9 -> AppStatusViewController(scope.get(null, null, AppStatusRepository::class), scope.get(null, null, TrackingRepository::class))
            // ProductSearchViewModel is the import alias of app.search.CustomWatchViewModel, so
            // this index builds that class.
            10 -> ProductSearchViewModel(scope.get(null, null, SearchTrackingCallbacks::class), scope.get(null, null, ProductSearchRepository::class), scope.get(null, null, LocalizationRepository::class))
            11 -> NormeVioOverviewViewModel(scope.get(null, null, OnboardingContract::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class))
            // Eight lookups in the MyChronoViewModel constructor order. BuyerProtectionRepository is
            // resolved from the scope like the repositories before it.
            16 -> MyChronoViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, BadgeRepository::class), scope.get(null, null, TeaserRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, BuyerProtectionRepository::class))
            // Builds app.norbenia.NorbeNiaViewModel, while index 22 uses the same four lookups in
            // the same order but builds the aliased app.filter.NorbeNiaViewModel, a different
            // class.
            21 -> NorbeNiaViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AuthStore::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            22 -> AuthViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AuthStore::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            23 -> SessionViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, AbTestRepository::class))
            24 -> TrackingViewController(scope.get(null, null, TrackingRepository::class))
            // Takes no dependencies, so nothing is fetched from the scope and a fresh instance is
            // returned on each call.
            25 -> ScreenVisibilityStore()
            // Passes the literal 1 to the constructor without consulting the scope.
            26 -> NoOpAnalyticsListener(1)
            else -> NetworkSettings()
        }
}
