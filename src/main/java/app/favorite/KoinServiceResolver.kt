/*
 * Gives a zero-argument function that, each time it is called, fetches one service from the Koin
 * container, picked by the index fixed at construction. The lookup is repeated on every call, so
 * whether the same object comes back depends on how that type is registered in Koin. Several
 * indices lead to the same type, for example SessionRepository at 1, 5 and 17 and
 * TrackingRepository at 7, 13, 19 and 28.
 */
package app.favorite

import app.callbacks3.NotepadDatasource
import app.di.AppRatingRepository
import app.di.BadgeRepository
import app.di.CatalogViewLogRepository
import app.di.ChronographyRepository
import app.di.CurrencyStore
import app.di.ExploreRepository
import app.di.ImagePagerRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TeaserRepository
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

// Resolves the dependency selected by index from the root Koin scope.
class KoinServiceResolver(private val koin: KoinComponent, private val index: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result is typed Any, so the caller must cast it to the type its index selects, and a
     * mismatch only shows up as a failure at that cast.
     */
    override fun invoke(): Any {
        // Indices 0 to 28 are matched explicitly; any other value, negative ones included,
        // resolves ImagePagerRepository through the else branch.
        return when (index) {
            0 -> koin.getKoin().get<BadgeRepository>()
            1 -> koin.getKoin().get<SessionRepository>()
            2 -> koin.getKoin().get<CatalogViewLogRepository>()
            3 -> koin.getKoin().get<TeaserRepository>()
            4 -> koin.getKoin().get<NotepadRepository>()
            5 -> koin.getKoin().get<SessionRepository>()
            6 -> koin.getKoin().get<NotepadDatasource>()
            7 -> koin.getKoin().get<TrackingRepository>()
            8 -> koin.getKoin().get<ExploreRepository>()
            9 -> koin.getKoin().get<ChronographyRepository>()
            10 -> koin.getKoin().get<NotificationPermissionRepository>()
            11 -> koin.getKoin().get<LocalizationRepository>()
            12 -> koin.getKoin().get<LocalizationRepository>()
            13 -> koin.getKoin().get<TrackingRepository>()
            14 -> koin.getKoin().get<LocalizationRepository>()
            15 -> koin.getKoin().get<CurrencyStore>()
            16 -> koin.getKoin().get<TeaserRepository>()
            17 -> koin.getKoin().get<SessionRepository>()
            18 -> koin.getKoin().get<AppRatingRepository>()
            19 -> koin.getKoin().get<TrackingRepository>()
            20 -> koin.getKoin().get<ChronographyRepository>()
            21 -> koin.getKoin().get<NotepadRepository>()
            22 -> koin.getKoin().get<NotificationPermissionRepository>()
            23 -> koin.getKoin().get<BadgeRepository>()
            24 -> koin.getKoin().get<CurrencyStore>()
            25 -> koin.getKoin().get<NotificationPermissionRepository>()
            26 -> koin.getKoin().get<LocalizationRepository>()
            27 -> koin.getKoin().get<UserSettingsRepository>()
            28 -> koin.getKoin().get<TrackingRepository>()
            else -> koin.getKoin().get<ImagePagerRepository>()
        }
    }
}
