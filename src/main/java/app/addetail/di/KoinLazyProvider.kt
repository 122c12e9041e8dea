/*
 * Turns a descriptor number into a repository looked up in the root Koin scope, so it can serve as
 * the initializer of a lazy value.
 */
package app.addetail.di

import app.di.CatalogViewLogRepository
import app.di.LocalizationRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

// Resolves the repository selected by descriptor from the root Koin scope
class KoinLazyProvider(
    val scope: KoinComponent,
    val descriptor: Int,
) : Function0<Any> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Descriptor 0 yields CatalogViewLogRepository; every other value, negatives included,
        // falls to LocalizationRepository.
        return when (descriptor) {
            0 -> scope.getKoin().scopeRegistry.rootScope.get<CatalogViewLogRepository>(CatalogViewLogRepository::class, null, null)
            else -> scope.getKoin().scopeRegistry.rootScope.get<LocalizationRepository>(LocalizationRepository::class, null, null)
        }
    }
}
