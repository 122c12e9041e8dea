/*
 * Reports which app update button the user pressed by sending it, wrapped in an interaction
 * request, through the status store's API.
 */
package app.analytics

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import appupdate.AppUpdateInteractionRequest
import kotlinx.coroutines.CoroutineScope

internal class AppUpdateActionJob(
    private val context: AppStatusStore,
    private val button: AppUpdateButtonType
) {

    suspend operator fun CoroutineScope.invoke() {
        context.appStatusApi.trackAppUpdateInteraction(AppUpdateInteractionRequest(button))
    }
}
