package app.callbacks3

import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app status as last fetched: the server's answer or the failure of the last request, null
 * before the first fetch.
 */
interface WatchRepository {
    val appStatus: MutableStateFlow<RequestResult<AppStatusResponse>?>
}
