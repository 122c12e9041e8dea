/*
 * Keeps the app status fetched from the API in the watch datasource and exposes it through a
 * request object. When a fetch succeeds, its feature toggles are registered before the status is
 * stored.
 */
package app.analytics

import androidx.lifecycle.lifecycleScope
import app.api.AppStatusApi
import app.callbacks3.ErrorReporter
import app.di.AppStatusRepository
import app.services.AppStatusService
import app.callbacks3.WatchRepository
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import kotlinx.coroutines.launch

internal class AppStatusStore(
    val appStatusDatasource: WatchRepository,
    val appStatusApi: AppStatusApi,
    val featureToggleDatasource: ErrorReporter
) : BaseRepository(0), AppStatusService, AppStatusRepository {
    /**
     * Built anew on each read, wrapping the datasource's appStatus holder rather than its current
     * value.
     */
    override val appStatusRequest: AppStatusRepository.AppStatusRequest
        get() = AppStatusRepository.AppStatusRequest(appStatusDatasource.appStatus)

    suspend fun refreshAppStatus() =
        appStatusApi.getAppStatus().onSuccess {
            featureToggleDatasource.register(it.data.featureToggles)
        }.also {
            // The result is stored whether the call succeeded or failed, so a failure replaces an
            // earlier status. Toggles from a success are registered before this store.
            appStatusDatasource.appStatus.value = it
        }

    /**
     * Reports the skip of the update with this id to the backend; the call's result is discarded.
     */
    override fun skipUpdate(updateId: String) {
        lifecycleScope.lifecycleScope.launch {
            // Runs the skip action job inside the launched coroutine, so skipUpdate returns
            // without waiting for it.
            with(AppUpdateActionJob(this@AppStatusStore, AppUpdateButtonType.Skip)) { invoke() }
        }
    }
}
