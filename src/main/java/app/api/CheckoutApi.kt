/*
 * A single suspend GET that loads the user's checkout items wrapped in RequestResult.
 */
package app.api

import com.branerix.mobile.model.api.response.CheckoutsResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET

interface CheckoutApi : ApiService {
    @GET("user/checkout/items.json")
    suspend fun getCheckoutItems(): RequestResult<CheckoutsResponse>
}
