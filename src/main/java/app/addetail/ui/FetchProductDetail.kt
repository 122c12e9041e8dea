package app.addetail.ui

import api.request.norbenia.AdsFunnelOrigin
import app.analytics.NorbeNiaRepository
import app.dalvovel.NorbeNiaProductDetailResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/**
 * The product's sale options: loading first, then the result of one detail request.
 */
fun NorbeNiaRepository.fetchCollectionContinuation(
    productId: Long,
    origin: AdsFunnelOrigin
): Flow<RequestState<NorbeNiaProductDetailResponse>> =
    requestFlow(norbeNiaApi) { it.getProductDetail(productId, origin) }
