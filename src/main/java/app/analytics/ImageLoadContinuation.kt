/*
 * Loads the manufacturer list from the owner's catalog API, ignoring the coroutine scope.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class ImageLoadContinuation(private val owner: WatchEditDependencies) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.catalogApi.getManufacturers()
    }
}
