package app.analytics

import api.request.DeleteNorbeNiaDraftRequest
import app.api.ImageApi
import app.api.NorbeNiaApi
import app.dalvovel.NorbeNiaConditionResponse
import app.dalvovel.NorbeNiaOffersResponse
import app.dalvovel.NorbeNiaSecurityImagesResponse
import app.di.AuthStore
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

class NorbeNiaRepository constructor(
    @JvmField val norbeNiaApi: NorbeNiaApi,
    @JvmField val imageApi: ImageApi,
) : BaseRepository(0),
    AuthStore {
    /**
     * Reduces the delete-offer response for this draft id to its isSuccess result.
     */
    suspend fun loadSellerStatus(draftId: Long) =
        norbeNiaApi.deleteOffer(DeleteNorbeNiaDraftRequest(draftId)).isSuccess

    /**
     * The seller's offers and drafts: loading first, then the result of one request per
     * collection.
     */
    fun loadOffers(): Flow<RequestState<NorbeNiaOffersResponse>> =
        requestFlow(norbeNiaApi) { it.getOffers() }

    override fun fetchSecurityImages(listingId: Long): Flow<RequestState<NorbeNiaSecurityImagesResponse>> =
        requestFlow(norbeNiaApi) { it.getSecurityImages(listingId) }

    /** The listing's condition: loading first, then the result of one request per collection. */
    fun requestCondition(listingId: Long): Flow<RequestState<NorbeNiaConditionResponse>> =
        requestFlow(norbeNiaApi) { it.getListingCondition(listingId) }
}
