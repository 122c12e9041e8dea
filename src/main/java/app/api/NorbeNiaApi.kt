/*
 * Declares the Retrofit calls behind a private seller's listing editor and its offers and sales
 * lists. Most listing sections come in pairs. A GET reads one section by the listingId query
 * parameter, and a POST sends the edited section as a request body, converted by whatever Retrofit
 * converter is in use. Every method is a suspend function, so callers run it from a coroutine and
 * get the outcome wrapped in RequestResult rather than as a raw Retrofit Call. Paths have no
 * leading slash, so Retrofit appends them to the base URL path of the instance that builds this
 * interface.
 */
package app.api

import api.request.DeleteNorbeNiaDraftRequest
import api.request.norbenia.AdsFunnelOrigin
import api.request.norbenia.NorbeNiaCreateCustomListingRequest
import api.request.norbenia.NorbeNiaCreateListingRequest
import api.request.norbenia.NorbeNiaDismissHintRequest
import api.request.norbenia.NorbeNiaUpdateBaseDataRequest
import api.request.norbenia.NorbeNiaUpdateConditionRequest
import api.request.norbenia.NorbeNiaUpdateDescriptionRequest
import api.request.norbenia.NorbeNiaUpdateImagesRequest
import api.request.norbenia.NorbeNiaUpdatePriceRequest
import api.request.norbenia.NorbeNiaUpdateScopeOfDeliveryRequest
import api.request.norbenia.NorbeNiaUpdateSecurityImagesRequest
import api.request.norbenia.NorbeNiaUpdateTitleRequest
import app.dalvovel.NorbeNiaConditionResponse
import app.dalvovel.NorbeNiaCreateListingResponse
import app.dalvovel.NorbeNiaListingImagesResponse
import app.dalvovel.NorbeNiaListingResponse
import app.dalvovel.NorbeNiaListingSuggestionResponse
import app.dalvovel.NorbeNiaOffersResponse
import app.dalvovel.NorbeNiaPriceResponse
import app.dalvovel.NorbeNiaProductDetailResponse
import app.dalvovel.NorbeNiaSalesResponse
import app.dalvovel.NorbeNiaScopeOfDeliveryResponse
import app.dalvovel.NorbeNiaSecurityImagesResponse
import com.branerix.mobile.model.api.response.NorbeNiaDescriptionResponse
import com.branerix.mobile.model.api.response.norbenia.NorbeNiaTitleResponse
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.state.RequestResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import kotlin.Unit

/**
 * Each method issues exactly one HTTP request, and because every path is relative, changing the
 * base URL moves all endpoints together.
 */
interface NorbeNiaApi : ApiService {

    /**
     * The id travels as a query string, so listingId = 42 requests
     * get-base-data.json?listingId=42.
     */
    @GET("private-seller/listing/get-base-data.json")
    suspend fun getBaseData(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaListingResponse>

    @GET("private-seller/listing/get-base-listing-suggestions.json")
    suspend fun getBaseListingSuggestions(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaListingSuggestionResponse>

    /**
     * Update calls return RequestResult<Unit> because only success or failure matters to callers
     * and no response model is expected.
     */
    @POST("private-seller/listing/update-base-data.json")
    suspend fun updateBaseData(
        @Body body: NorbeNiaUpdateBaseDataRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-title.json")
    suspend fun getListingTitle(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaTitleResponse>

    @POST("private-seller/listing/update-title.json")
    suspend fun updateTitle(
        @Body body: NorbeNiaUpdateTitleRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-price.json")
    suspend fun getListingPrice(
        @Query("listingId") listingId: Long,
        @Query("currency") currency: String?
    ): RequestResult<NorbeNiaPriceResponse>

    @POST("private-seller/listing/update-price.json")
    suspend fun updatePrice(
        @Body body: NorbeNiaUpdatePriceRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-description.json")
    suspend fun getDescription(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaDescriptionResponse>

    @POST("private-seller/listing/update-description.json")
    suspend fun updateDescription(
        @Body body: NorbeNiaUpdateDescriptionRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-condition.json")
    suspend fun getListingCondition(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaConditionResponse>

    @POST("private-seller/listing/update-condition.json")
    suspend fun updateCondition(
        @Body body: NorbeNiaUpdateConditionRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-images.json")
    suspend fun getImages(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaListingImagesResponse>

    @POST("private-seller/listing/update-images.json")
    suspend fun updateImages(
        @Body body: NorbeNiaUpdateImagesRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-security-images.json")
    suspend fun getSecurityImages(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaSecurityImagesResponse>

    @POST("private-seller/listing/update-security-images.json")
    suspend fun updateSecurityImages(
        @Body body: NorbeNiaUpdateSecurityImagesRequest
    ): RequestResult<Unit>

    @GET("private-seller/listing/get-scope-of-delivery.json")
    suspend fun getScopeOfDelivery(
        @Query("listingId") listingId: Long
    ): RequestResult<NorbeNiaScopeOfDeliveryResponse>

    @POST("private-seller/listing/update-scope-of-delivery.json")
    suspend fun updateScopeOfDelivery(
        @Body body: NorbeNiaUpdateScopeOfDeliveryRequest
    ): RequestResult<Unit>

    /**
     * Unlike the other private-seller/listing reads, this one takes no listingId, so the options
     * it returns are not tied to a single listing.
     */
    @GET("private-seller/listing/get-field-options.json")
    suspend fun getFieldOptions(): RequestResult<NorbeNiaFieldOptionsResponse>

    @POST("private-seller/listing/dismiss-hint.json")
    suspend fun dismissHint(
        @Body body: NorbeNiaDismissHintRequest
    ): RequestResult<Unit>

    /**
     * Both create calls post to different paths but return the same NorbeNiaCreateListingResponse,
     * so callers can handle either result with one code path.
     */
    @POST("private-seller/listing/create-listing.json")
    suspend fun createListing(
        @Body body: NorbeNiaCreateListingRequest
    ): RequestResult<NorbeNiaCreateListingResponse>

    @POST("private-seller/listing/create-custom-listing.json")
    suspend fun createCustomListing(
        @Body body: NorbeNiaCreateCustomListingRequest
    ): RequestResult<NorbeNiaCreateListingResponse>

    /**
     * These offer and sales paths use the "norbenia/" prefix, not "private-seller/listing/".
     * Keep each path exactly as written.
     */
    @GET("norbenia/offers.json")
    suspend fun getOffers(): RequestResult<NorbeNiaOffersResponse>

    @GET("norbenia/sales.json")
    suspend fun getSales(): RequestResult<NorbeNiaSalesResponse>

    /**
     * Returns the raw OkHttp ResponseBody instead of a decoded model. Whoever takes the body out
     * of the result is expected by OkHttp to close it after use.
     */
    @POST("norbenia/delete-offer.json")
    suspend fun deleteOffer(
        @Body body: DeleteNorbeNiaDraftRequest
    ): RequestResult<ResponseBody>

    /**
     * origin is not a String, so Retrofit turns it into query text through the converter's string
     * conversion, falling back to toString(). The text sent therefore depends on how
     * AdsFunnelOrigin converts.
     */
    @GET("norbenia/get-product-detail.json")
    suspend fun getProductDetail(
        @Query("productId") productId: Long,
        @Query("origin") origin: AdsFunnelOrigin
    ): RequestResult<NorbeNiaProductDetailResponse>
}
