package app.analytics

import app.api.UserAccountApi
import app.callbacks3.SessionDatasource
import app.di.AuthenticationRepository
import app.di.CatalogViewLogRepository
import app.di.ConfigurationRepository
import app.di.DealerRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.NotificationRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

// Resolves the dependency selected by index from Koin
class KoinServiceLocator(val component: KoinComponent, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * An index names a call site, not a type. For example, TrackingRepository sits at 2, 4, 9, 11,
     * 17, 19, 21, 26 and 27, and LocalizationRepository sits at 3, 6, 8, 13, 20 and 24. Any index
     * above 27, or below 0, resolves AuthenticationRepository. Resolution happens on each invoke,
     * so it reflects what Koin holds at call time.
     */
    override fun invoke(): Any? = when (index) {
        // Callers depend on these fixed indices, so inserting or reordering branches changes what
        // existing callers receive.
        0 -> component.getKoin().a.d.a(null, null, SessionDatasource::class)
        1 -> component.getKoin().a.d.a(null, null, UserAccountApi::class)
        2 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        3 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        4 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        5 -> component.getKoin().a.d.a(null, null, DealerRepository::class)
        6 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        7 -> component.getKoin().a.d.a(null, null, NotificationRepository::class)
        8 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        9 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        10 -> component.getKoin().a.d.a(null, null, CatalogViewLogRepository::class)
        11 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        12 -> component.getKoin().a.d.a(null, null, DealerRepository::class)
        13 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        14 -> component.getKoin().a.d.a(null, null, NotificationPermissionRepository::class)
        15 -> component.getKoin().a.d.a(null, null, SessionRepository::class)
        16 -> component.getKoin().a.d.a(null, null, NotepadRepository::class)
        17 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        18 -> component.getKoin().a.d.a(null, null, CatalogViewLogRepository::class)
        19 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        20 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        21 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        22 -> component.getKoin().a.d.a(null, null, SessionRepository::class)
        23 -> component.getKoin().a.d.a(null, null, ConfigurationRepository::class)
        24 -> component.getKoin().a.d.a(null, null, LocalizationRepository::class)
        25 -> component.getKoin().a.d.a(null, null, GlobalToastRepository::class)
        26 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        27 -> component.getKoin().a.d.a(null, null, TrackingRepository::class)
        else -> component.getKoin().a.d.a(null, null, AuthenticationRepository::class)
    }
}
