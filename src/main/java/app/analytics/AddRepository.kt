/*
 * Exposes adding a watch item as a requestFlow over NormeVioAddApi, with the context and lifecycle
 * owner resolved by BaseRepository under kind 0.
 */
package app.analytics

import api.request.NormeVioAddItemRequest
import app.api.ImageApi
import app.api.NormeVioAddApi
import app.api.NormeVioProductApi
import app.di.ApiClient
import com.branerix.mobile.model.state.requestFlow

class AddRepository(
   val addApi: NormeVioAddApi,
   val productApi: NormeVioProductApi,
   val imageApi: ImageApi,
) : BaseRepository(0), ApiClient {

   fun addProduct(request: NormeVioAddItemRequest) = requestFlow(addApi) { it.addWatchItem(request) }
}
