package app.analytics

import app.api.NorbeNiaApi

public class FetchWatchLambda(private val watchId: Long) : suspend (NorbeNiaApi) -> Any? {

    /**
     * Requests the scope of delivery for the captured watch id.
     */
    public override suspend operator fun invoke(api: NorbeNiaApi): Any? {
        return api.getScopeOfDelivery(this.watchId)
    }
}
