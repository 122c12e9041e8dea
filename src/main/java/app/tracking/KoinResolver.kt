/*
 * Resolves one dependency from Koin's root scope on each call, picking the type by an integer
 * index fixed at construction. The class is itself a no-argument function returning Any?, so it
 * can be passed where a factory lambda is expected. The caller must cast the result to the type
 * that matches its index. The file opts into Koin's internal API because the lookup goes through
 * the scope registry directly.
 */
@file:OptIn(KoinInternalApi::class)

package app.tracking

import android.app.Application
import app.di.CatalogViewLogRepository
import app.di.ConfigRepository
import app.di.DiscoverRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.ProfileStore
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import data.store.ImageLoader
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

/**
 * scope supplies the Koin instance, and resolverIndex never changes, so every invoke asks for the
 * same type.
 */
class KoinResolver(
    private val scope: KoinComponent,
    private val resolverIndex: Int
) : () -> Any? {
    /**
     * Nothing is cached here, so each call does a new lookup; whether the same object comes back
     * depends on how the type is defined in Koin.
     */
    override fun invoke(): Any? {
        // The index is matched exactly: 16 yields ManufacturerRepository, while -1 or 29 fall to
        // else and yield LocalizationRepository without any error.
        return when (resolverIndex) {
            // A null qualifier and null parameters select the unqualified definition of the class,
            // and Koin throws if none is registered.
            0 -> scope.getKoin().scopeRegistry.rootScope.get(DiscoverRepository::class, null, null)
            1 -> scope.getKoin().scopeRegistry.rootScope.get(SessionRepository::class, null, null)
            2 -> scope.getKoin().scopeRegistry.rootScope.get(ConfigRepository::class, null, null)
            3 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            4 -> scope.getKoin().scopeRegistry.rootScope.get(Application::class, null, null)
            5 -> scope.getKoin().scopeRegistry.rootScope.get(CatalogViewLogRepository::class, null, null)
            6 -> scope.getKoin().scopeRegistry.rootScope.get(UrlRepository::class, null, null)
            7 -> scope.getKoin().scopeRegistry.rootScope.get(NotepadRepository::class, null, null)
            8 -> scope.getKoin().scopeRegistry.rootScope.get(NotificationPermissionRepository::class, null, null)
            // LocalizationRepository is also returned for 3, 11 to 15, 17, 19 and 23 to 28, and
            // TrackingRepository for both 10 and 18.
            9 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            10 -> scope.getKoin().scopeRegistry.rootScope.get(TrackingRepository::class, null, null)
            11 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            12 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            13 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            14 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            15 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            16 -> scope.getKoin().scopeRegistry.rootScope.get(ManufacturerRepository::class, null, null)
            17 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            18 -> scope.getKoin().scopeRegistry.rootScope.get(TrackingRepository::class, null, null)
            19 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            20 -> scope.getKoin().scopeRegistry.rootScope.get(GlobalToastRepository::class, null, null)
            21 -> scope.getKoin().scopeRegistry.rootScope.get(ImageLoader::class, null, null)
            22 -> scope.getKoin().scopeRegistry.rootScope.get(ProfileStore::class, null, null)
            23 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            24 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            25 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            26 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            27 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            28 -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
            else -> scope.getKoin().scopeRegistry.rootScope.get(LocalizationRepository::class, null, null)
        }
    }
}
