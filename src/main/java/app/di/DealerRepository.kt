package app.di

import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.api.response.DealerInformationResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The dealers' profiles, imprints and contact requests, as the backend serves them.
 */
interface DealerRepository {
    /** Loading first, then the dealer's homepage for dealerId. */
    fun getDealer(dealerId: Long): Flow<RequestState<DealerInformationResponse>>

    /** The dealer's imprint, as one success or error. */
    fun imprint(dealerId: Long): Flow<RequestResult<DealerImprintResponse>>
}
