// Cases of KoinDefinitionLambda that nothing in the code constructs; kept out of the build.
package app.di.definitions

import scoping.get
import app.di.AppStatusRepository
import app.di.AuthStore
import app.di.AuthenticationRepository
import app.di.BadgeRepository
import app.di.CallingCodeRepository
import app.di.CheckoutRepository
import app.di.ChronographyRepository
import app.di.FilterState
import app.di.FunnelTracker
import app.di.GlobalToastRepository
import app.di.AbTestRepository
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import repository.BuyerProtectionRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.OnboardingContract
import app.di.AppLinkResolverRepository
import app.di.ProductSearchRepository
import app.di.FeedRepository
import app.di.SessionRepository
import app.di.SupportPhoneUseCase
import app.di.TeaserRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.di.UserRepository
import app.di.DiscoverRepository
import app.lifecycle.NormeVioOverviewViewModel
import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.ChangePersonalDataViewModel
import app.config2.ChangeEmailViewModel
import app.compose.style.ChangePasswordViewModel
import app.ui.notifications.NotificationPermissionViewModel
import app.support.SupportViewModel
import app.checkout.CheckoutViewModel
import app.update.AppStatusViewController
import app.search.tracking.SearchTrackingCallbacks
import app.search.tracking.SearchTracker
import app.tracking3.SearchTrackerImpl
import app.search3.WatchSearchViewModel
import app.browser.di.SessionViewModel
import app.tracking2.TrackingViewController
import app.manufacturer.ManufacturerViewModel
import app.calvonor.ScreenVisibilityStore
import app.lanlaza.ListingViewModel
import app.norbenia.NorbeNiaViewModel
import com.branerix.mobile.viewcontroller.FormViewModel
import app.discover.DiscoverViewModel
import app.data.FcmTokenProvider
import app.persistence.FeedReadyHintStore
import analytics.NoOpAnalyticsListener
import auth.AuthViewModel
import com.branerix.mobile.ToastViewController
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import app.search.CustomWatchViewModel as ProductSearchViewModel

private class KoinDefinitionLambdaUnused(val kind: Int) {
    fun invoke(scope: KoinScope, it: DefinitionContext): Any {
        when (kind) {
            2 -> ChangePasswordViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class))
            3 -> ChangePersonalDataViewModel(scope.get(null, null, CallingCodeRepository::class), scope.get(null, null, GlobalToastRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, UserRepository::class))
            4 -> ChangeEmailViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class))
            5 -> AddressBindingsViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, UserRepository::class), scope.get(null, null, TrackingRepository::class))
            6 -> NotificationPermissionViewModel(scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, TrackingRepository::class))
            7 -> SupportViewModel(scope.get(null, null, UrlRepository::class), scope.get(null, null, SupportPhoneUseCase::class), scope.get(null, null, SessionRepository::class))
            // Eight lookups, each in constructor parameter order. A reorder here must match the
            // CheckoutViewModel constructor exactly.
            8 -> CheckoutViewModel(scope.get(null, null, CheckoutRepository::class), scope.get(null, null, AppLinkResolverRepository::class), scope.get(null, null, NotepadRepository::class), scope.get(null, null, ChronographyRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, UrlRepository::class))
            9 -> AppStatusViewController(scope.get(null, null, AppStatusRepository::class), scope.get(null, null, TrackingRepository::class))
            10 -> ProductSearchViewModel(scope.get(null, null, SearchTrackingCallbacks::class), scope.get(null, null, ProductSearchRepository::class), scope.get(null, null, LocalizationRepository::class))
            11 -> NormeVioOverviewViewModel(scope.get(null, null, OnboardingContract::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class))
            // Indices 12 and 13 both build a tracker from the same TrackingRepository lookup but
            // are separate declarations. Merging them would change which type a caller asking for
            // either one receives.
            12 -> SearchTrackerImpl(scope.get(null, null, TrackingRepository::class))
            13 -> SearchTracker(scope.get(null, null, TrackingRepository::class))
            14 -> WatchSearchViewModel(scope.get(null, null, FilterState::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            15 -> ToastViewController(scope.get(null, null, GlobalToastRepository::class))
            // Eight lookups in the MyChronoViewModel constructor order. BuyerProtectionRepository is
            // resolved from the scope like the repositories before it.
            16 -> MyChronoViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, BadgeRepository::class), scope.get(null, null, TeaserRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, BuyerProtectionRepository::class))
            17 -> FormViewModel(scope.get(null, null, SupportPhoneUseCase::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, TrackingRepository::class))
            18 -> DiscoverViewModel(scope.get(null, null, DiscoverRepository::class), scope.get(null, null, SessionRepository::class))
            // Eight lookups in the ListingViewModel constructor order. FunnelTracker is the only
            // one not shared with the other view models here.
            19 -> ListingViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AppStatusRepository::class), scope.get(null, null, FeedRepository::class), scope.get(null, null, NotepadRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, FunnelTracker::class))
            20 -> ManufacturerViewModel(scope.get(null, null, TrackingRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, ManufacturerRepository::class))
            21 -> NorbeNiaViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AuthStore::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            22 -> AuthViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AuthStore::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            23 -> SessionViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, AbTestRepository::class))
            24 -> TrackingViewController(scope.get(null, null, TrackingRepository::class))
            // Indices 25 to 28 need nothing from the scope. This lambda only constructs; whether
            // the result is reused is decided by the kind of declaration it is registered under.
            25 -> ScreenVisibilityStore()
            26 -> NoOpAnalyticsListener(1)
            27 -> FeedReadyHintStore()
            // This is the last numbered branch. A new definition needs its own index here, because
            // otherwise its number lands in the else branch below.
            28 -> FcmTokenProvider()
        }
    }
}
