/*
 * Serves dealer data from the dealer API as cold flows. The homepage and the contact message go
 * through requestFlow, which yields request states, while the imprint emits one plain request
 * result.
 */
package app.analytics

import app.api.DealerApi
import app.di.DealerRepository
import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.api.response.DealerInformationResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DealerApiRepository constructor(
    private val dealerApi:DealerApi,
) : BaseRepository(0), DealerRepository {

    /**
     * requestFlow takes the dealer id and hands it back as it to the homepage call.
     */
    override fun getDealer(dealerId: Long): Flow<RequestState<DealerInformationResponse>> =
        requestFlow(dealerId) { dealerApi.getDealerHomepage(it) }

    /**
     * Emits exactly one value per collection and no loading state; each new collection repeats the
     * request.
     */
    override fun imprint(dealerId: Long): Flow<RequestResult<DealerImprintResponse>> =
        flow { emit(dealerApi.getDealerImprint(dealerId)) }

    /** Sends the contact form's message to the dealer. */
    fun sellerContact(state: SellerContactRequest): Flow<RequestState<Unit>> =
        requestFlow(state) { dealerApi.sendDealerMessage(it) }
}
