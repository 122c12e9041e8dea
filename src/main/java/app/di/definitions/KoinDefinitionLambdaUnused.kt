// Cases of KoinDefinitionLambda that nothing in the code constructs; kept out of the build.
package app.di.definitions

import app.di.AppStatusRepository
import app.di.AuthenticationRepository
import app.di.BadgeRepository
import app.di.CallingCodeRepository
import app.di.FilterState
import app.di.FunnelTracker
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import repository.BuyerProtectionRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.FeedRepository
import app.di.SessionRepository
import app.di.SupportPhoneUseCase
import app.di.TeaserRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.di.UserRepository
import app.di.DiscoverRepository
import app.checkout.address.ChangePersonalDataViewModel
import app.config2.ChangeEmailViewModel
import app.compose.style.ChangePasswordViewModel
import app.search.tracking.SearchTracker
import app.tracking3.SearchTrackerImpl
import app.search3.WatchSearchViewModel
import app.manufacturer.ManufacturerViewModel
import app.lanlaza.ListingViewModel
import com.branerix.mobile.viewcontroller.FormViewModel
import app.discover.DiscoverViewModel
import app.data.FcmTokenProvider
import app.data.NetworkSettings
import app.persistence.FeedReadyHintStore
import com.branerix.mobile.ToastViewController
import com.branerix.mobile.feature.mychrono.MyChronoViewModel

/**
 * kind is fixed for each instance and selects which object invoke builds.
 */
private class KoinDefinitionLambdaUnused(val kind: Int) {
    /**
     * it is never read; every dependency comes from scope.get, with the class passed as the third
     * argument and null for the first two.
     */
    fun invoke(scope: KoinScope, it: DefinitionContext): Any {
        // Any kind that is not listed (0, 1, 5 to 11, 16, 21 to 26, a negative number or anything
        // above 28) falls to the else branch and returns a new NetworkSettings.
        return when (kind) {
            // Kinds 2 and 4 both take AuthenticationRepository and then TrackingRepository, in
            // that order.
            2 -> ChangePasswordViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class))
            3 -> ChangePersonalDataViewModel(scope.get(null, null, CallingCodeRepository::class), scope.get(null, null, GlobalToastRepository::class), scope.get(null, null, SessionRepository::class), scope.get(null, null, UserRepository::class))
            4 -> ChangeEmailViewModel(scope.get(null, null, AuthenticationRepository::class), scope.get(null, null, TrackingRepository::class))
            // Kinds 12 and 13 make the same single TrackingRepository lookup but wrap it in
            // different classes, SearchTrackerImpl here and SearchTracker below.
            12 -> SearchTrackerImpl(scope.get(null, null, TrackingRepository::class))
            13 -> SearchTracker(scope.get(null, null, TrackingRepository::class))
            14 -> WatchSearchViewModel(scope.get(null, null, FilterState::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, TrackingRepository::class))
            15 -> ToastViewController(scope.get(null, null, GlobalToastRepository::class))
            17 -> FormViewModel(scope.get(null, null, SupportPhoneUseCase::class), scope.get(null, null, UrlRepository::class), scope.get(null, null, TrackingRepository::class))
            // This DiscoverViewModel is the one imported from app.discover, built from
            // DiscoverRepository and SessionRepository.
            18 -> DiscoverViewModel(scope.get(null, null, DiscoverRepository::class), scope.get(null, null, SessionRepository::class))
            // Eight lookups, given in the order of the constructor's parameters; if any one of
            // these types is unregistered, the whole case fails.
            19 -> ListingViewModel(scope.get(null, null, SessionRepository::class), scope.get(null, null, AppStatusRepository::class), scope.get(null, null, FeedRepository::class), scope.get(null, null, NotepadRepository::class), scope.get(null, null, TrackingRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, NotificationPermissionRepository::class), scope.get(null, null, FunnelTracker::class))
            20 -> ManufacturerViewModel(scope.get(null, null, TrackingRepository::class), scope.get(null, null, LocalizationRepository::class), scope.get(null, null, ManufacturerRepository::class))
            // Kinds 27 and 28 make no scope lookups and build a new instance on every call.
            27 -> FeedReadyHintStore()
            28 -> FcmTokenProvider()
            else -> NetworkSettings()
        }
    }
}
