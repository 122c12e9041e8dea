package app.analytics

import app.api.AppStatusApi
import app.callbacks3.ErrorReporter
import app.services.AppStatusService
import app.callbacks3.WatchRepository

internal class AppStatusStore(
    val appStatusDatasource: WatchRepository,
    val appStatusApi: AppStatusApi,
    val featureToggleDatasource: ErrorReporter
) : BaseRepository(0), AppStatusService {
    /**
     * Features are registered only on success, but the status datasource receives every result,
     * including failures.
     */
    suspend fun refreshAppStatus() =
        appStatusApi.getAppStatus().onSuccess {
            featureToggleDatasource.register(it.data.featureToggles)
        }.also {
            appStatusDatasource.appStatus.value = it
        }
}
