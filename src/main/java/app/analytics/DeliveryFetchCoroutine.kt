package app.analytics

import app.api.NorbeNiaApi
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import api.request.norbenia.NorbeNiaUpdateScopeOfDeliveryRequest

/**
 * Holds the arguments so the request is built only when invoked on a NorbeNiaApi receiver.
 */
class DeliveryFetchCoroutine(private val watchId: Long, private val delivery: ScopeOfDelivery?) {
	suspend operator fun NorbeNiaApi.invoke() = updateScopeOfDelivery(NorbeNiaUpdateScopeOfDeliveryRequest(watchId, delivery))
}
