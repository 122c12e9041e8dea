/*
 * Searches the product catalogue by free text, returning each search as a Flow of RequestState
 * built by requestFlow over the suggestion API.
 */
package app.analytics


import app.api.ProductSuggestionApi
import app.di.ProductSearchRepository
import com.branerix.mobile.model.api.response.ProductSearchResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state besides the API, so each searchProducts call starts its own independent request.
 */
class CurrencyRepository(
    private val productSearchApi: ProductSuggestionApi,
) : BaseRepository(), ProductSearchRepository {

    /** The catalogue products for [query], without filters: loading first, then the result. */
    fun searchProducts(query: String): Flow<RequestState<ProductSearchResponse>> =
        requestFlow(productSearchApi) { it.searchProducts(emptyList(), emptyList(), emptyList(), query) }
}
