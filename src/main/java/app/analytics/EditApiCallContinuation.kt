/*
 * Fetches the edit field options from the owner's edit API, ignoring the coroutine scope.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class EditApiCallContinuation(private val owner: WatchEditDependencies) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.editApi.getFieldOptions()
    }
}
