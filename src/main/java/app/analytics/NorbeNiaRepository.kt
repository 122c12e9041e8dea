package app.analytics

import api.request.DeleteNorbeNiaDraftRequest
import app.api.ImageApi
import app.api.NorbeNiaApi
import app.di.AuthStore

class NorbeNiaRepository constructor(
    val norbeNiaApi: NorbeNiaApi,
    private val imageApi: ImageApi,
) : BaseRepository(0),
    AuthStore {
    /**
     * Reduces the delete-offer response for this draft id to its isSuccess result.
     */
    suspend fun loadSellerStatus(draftId: Long) =
        norbeNiaApi.deleteOffer(DeleteNorbeNiaDraftRequest(draftId)).isSuccess
}
