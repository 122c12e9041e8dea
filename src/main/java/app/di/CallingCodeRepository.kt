package app.di

import app.model.shared.CallingCode
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The telephone calling codes that the phone number fields offer.
 */
interface CallingCodeRepository {
    /** The calling codes: loading first, then the request's result. */
    fun requestList(): Flow<RequestState<List<CallingCode>>>
}
