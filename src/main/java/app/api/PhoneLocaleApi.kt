/*
 * Declares three Retrofit calls for phone and locale data: phone numbers filtered by a country
 * query parameter, the calling-code list decoded straight into CallingCode models, and translation
 * resources requested by a hash query value.
 */
package app.api

import com.branerix.mobile.model.api.response.PhoneNumbersResponse
import com.branerix.mobile.model.api.response.TranslationsResponse
import com.branerix.mobile.model.state.RequestResult
import app.model.shared.CallingCode
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PhoneLocaleApi : ApiService {

    @GET("phone/phone-numbers.json")
    suspend fun getPhoneNumbers(
        @Query("country") countryCode: String
    ): RequestResult<PhoneNumbersResponse>

    @POST("phone/calling-codes.json")
    suspend fun getCallingCodes(): RequestResult<List<CallingCode>>

    @GET("locale/resources.json")
    suspend fun getLocaleResources(@Query("hash") hash: String): RequestResult<TranslationsResponse>
}
