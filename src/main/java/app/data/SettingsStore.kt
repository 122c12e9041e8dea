package app.data

import app.callbacks3.WatchRepository
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the app status as last fetched; null until the first fetch ends. */
class SettingsStore : WatchRepository {
    override val appStatus: MutableStateFlow<RequestResult<AppStatusResponse>?> = MutableStateFlow(null)
}
