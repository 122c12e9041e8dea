package app.di

import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's status as the backend reports it: whether this version may still be used.
 */
interface AppStatusRepository {
    /** The last app status request: null before the first fetch, then its result. */
    val appStatusRequest: AppStatusRequest

    fun skipUpdate(updateId: String)

    class AppStatusRequest(val state: StateFlow<RequestResult<AppStatusResponse>?>)
}
