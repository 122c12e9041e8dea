/*
 * Exposes the list of calling codes as a flow of request states, loading it through the phone
 * locale API.
 */
package app.analytics

import app.api.PhoneLocaleApi
import app.callbacks3.ClockSource
import app.model.shared.CallingCode
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

internal class CallingCodeRepository(val resourceApi: PhoneLocaleApi, val callingCodeDatasource: ClockSource) :
    BaseRepository(0), app.di.CallingCodeRepository {
    /**
     * The block receives resourceApi, and callingCodeDatasource is not read on this path.
     */
    override fun requestList(): Flow<RequestState<List<CallingCode>>> =
        requestFlow(resourceApi) { it.getCallingCodes() }
}
