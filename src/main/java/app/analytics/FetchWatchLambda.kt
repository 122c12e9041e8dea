/*
 * A suspend function object that, given a NorbeNiaApi, requests the scope of delivery for the
 * captured watchId and returns its RequestResult as is.
 */
package app.analytics

import app.api.NorbeNiaApi
import app.dalvovel.NorbeNiaScopeOfDeliveryResponse
import com.branerix.mobile.model.state.RequestResult

public class FetchWatchLambda(private val watchId: Long) : suspend (NorbeNiaApi) -> RequestResult<NorbeNiaScopeOfDeliveryResponse> {

    public override suspend operator fun invoke(api: NorbeNiaApi): RequestResult<NorbeNiaScopeOfDeliveryResponse> {
        return api.getScopeOfDelivery(this.watchId)
    }
}
