/*
 * Acts as a zero-argument function that, when invoked, fetches one dependency from the component's
 * Koin container, picked by index. The delegated lambda captures component and index and looks
 * nothing up at construction, so each invocation resolves again. Several indexes map to the same
 * type, such as 0, 3, 8, 11 and 23, which all give TrackingRepository.
 */
package app.compose.style

import app.di.AlertManager
import app.di.BadgeRepository
import app.di.CallingCodeRepository
import app.di.ConsentRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.PinRepository
import app.di.PlatformUtil
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.di.UserSettingsRepository
import data.store.ImageLoader
import org.koin.core.component.KoinComponent

class KoinResolver(
    component: KoinComponent,
    index: Int,
) : () -> Any? by {
    /**
     * Any index outside 0..28, negative ones included, falls to the else branch. For example,
     * index 24 yields an ImageLoader, while index 40 or -1 yields a TrackingRepository. Whether
     * repeated calls return the same instance depends on how Koin registered that type.
     */
    when (index) {
        0 -> component.getKoin().get<TrackingRepository>()
        1 -> component.getKoin().get<PinRepository>()
        2 -> component.getKoin().get<LocalizationRepository>()
        3 -> component.getKoin().get<TrackingRepository>()
        4 -> component.getKoin().get<CallingCodeRepository>()
        5 -> component.getKoin().get<UserSettingsRepository>()
        6 -> component.getKoin().get<LocalizationRepository>()
        7 -> component.getKoin().get<GlobalToastRepository>()
        8 -> component.getKoin().get<TrackingRepository>()
        9 -> component.getKoin().get<UserSettingsRepository>()
        10 -> component.getKoin().get<LocalizationRepository>()
        11 -> component.getKoin().get<TrackingRepository>()
        12 -> component.getKoin().get<ConsentRepository>()
        13 -> component.getKoin().get<UrlRepository>()
        14 -> component.getKoin().get<GlobalToastRepository>()
        15 -> component.getKoin().get<LocalizationRepository>()
        16 -> component.getKoin().get<ConsentRepository>()
        17 -> component.getKoin().get<UrlRepository>()
        18 -> component.getKoin().get<GlobalToastRepository>()
        19 -> component.getKoin().get<LocalizationRepository>()
        20 -> component.getKoin().get<PlatformUtil>()
        21 -> component.getKoin().get<LocalizationRepository>()
        22 -> component.getKoin().get<UrlRepository>()
        23 -> component.getKoin().get<TrackingRepository>()
        24 -> component.getKoin().get<ImageLoader>()
        25 -> component.getKoin().get<BadgeRepository>()
        26 -> component.getKoin().get<AlertManager>()
        27 -> component.getKoin().get<LocalizationRepository>()
        28 -> component.getKoin().get<SessionRepository>()
        else -> component.getKoin().get<TrackingRepository>()
    }
}
