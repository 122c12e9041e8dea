package app.di

import app.dalvovel.NorbeNiaSecurityImagesResponse
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The seller's listing drafts and the state of selling.
 */
interface AuthStore {
    /** The security images of the listing [listingId]: loading first, then the request's result. */
    fun fetchSecurityImages(listingId: Long): Flow<RequestState<NorbeNiaSecurityImagesResponse>>
}
