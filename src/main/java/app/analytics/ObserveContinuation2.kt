/*
 * When invoked, asks the settings sync to sync its settings, passing null.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class ObserveContinuation2(
    private val datasource: NotificationSettingsSync
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        datasource.syncSettings(null)
    }
}
