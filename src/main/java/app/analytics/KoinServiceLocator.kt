/*
 * A zero-argument function that, on each call, asks the component's Koin container for the
 * dependency chosen by index, with no qualifier and no parameters. Several indices resolve the
 * same type. TrackingRepository is at 2, 4, 9, 11, 17, 19, 21, 26 and 27, and
 * LocalizationRepository is at 3, 6, 8, 13, 20 and 24. DealerRepository, CatalogViewLogRepository
 * and SessionRepository each appear twice. The result is typed Any?, so callers must cast it.
 */
package app.analytics

import app.api.UserAccountApi
import app.callbacks3.SessionDatasource
import app.di.AuthenticationRepository
import app.di.CatalogViewLogRepository
import app.di.ConfigRepository
import app.di.DealerRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.NotificationBadgeRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

// Resolves the dependency selected by index from Koin
class KoinServiceLocator(val component: KoinComponent, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached here, so every call queries Koin again. A single definition returns the
     * same instance each time, while a factory definition builds a new one.
     */
    override fun invoke(): Any? = when (index) {
        0 -> component.getKoin().get<Any?>(SessionDatasource::class, null, null)
        1 -> component.getKoin().get<Any?>(UserAccountApi::class, null, null)
        2 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        3 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        4 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        5 -> component.getKoin().get<Any?>(DealerRepository::class, null, null)
        6 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        7 -> component.getKoin().get<Any?>(NotificationBadgeRepository::class, null, null)
        8 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        9 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        10 -> component.getKoin().get<Any?>(CatalogViewLogRepository::class, null, null)
        11 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        12 -> component.getKoin().get<Any?>(DealerRepository::class, null, null)
        13 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        14 -> component.getKoin().get<Any?>(NotificationPermissionRepository::class, null, null)
        15 -> component.getKoin().get<Any?>(SessionRepository::class, null, null)
        16 -> component.getKoin().get<Any?>(NotepadRepository::class, null, null)
        17 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        18 -> component.getKoin().get<Any?>(CatalogViewLogRepository::class, null, null)
        19 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        20 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        21 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        22 -> component.getKoin().get<Any?>(SessionRepository::class, null, null)
        23 -> component.getKoin().get<Any?>(ConfigRepository::class, null, null)
        24 -> component.getKoin().get<Any?>(LocalizationRepository::class, null, null)
        25 -> component.getKoin().get<Any?>(GlobalToastRepository::class, null, null)
        26 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        // Index 27 is the last listed case. Any index above 27, or a negative one, resolves
        // AuthenticationRepository.
        27 -> component.getKoin().get<Any?>(TrackingRepository::class, null, null)
        else -> component.getKoin().get<Any?>(AuthenticationRepository::class, null, null)
    }
}
