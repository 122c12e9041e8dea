package app.analytics

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import kotlinx.coroutines.CoroutineScope

class AppUpdateActionJob(
    private val context: AppStatusStore,
    private val button: AppUpdateButtonType
) {

    /**
     * Reports which update button was used and discards the call's result.
     */
    suspend operator fun CoroutineScope.invoke() {
        context.getAppStatusApi().trackAppUpdateInteraction(AppUpdateInteraction(button))
    }
}
