/*
 * Messenger calls: load one communication or a filtered list, send messages and attachments,
 * change a communication's archived or unread flags, and post to a URL supplied at run time. Every
 * call suspends and returns RequestResult.
 */
package app.api

import api.request.CollectionQuery
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.api.response.CommunicationsResponse
import com.branerix.mobile.model.api.response.MessageTranslationResponse
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.state.RequestResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MessengerApi : ApiService {
    @GET("messenger/communication.json")
    suspend fun getCommunication(
        @Query("communicationId") communicationId: Long,
    ): RequestResult<CommunicationResponse>

    /**
     * filter may be null, in which case Retrofit omits it; search is non-null and is always sent.
     */
    @GET("messenger/communications.json")
    suspend fun getCommunications(
        @Query("filter") filter: String?,
        @Query("search") search: String,
    ): RequestResult<CommunicationsResponse>

    @POST("messenger/send-message.json")
    suspend fun sendMessage(@Body request: CollectionQuery): RequestResult<MessageDto>

    @POST
    suspend fun uploadToUrl(
        @Url url: String,
        @Body body: RequestBody,
    ): RequestResult<MessageTranslationResponse>

    /**
     * The file content is the raw body, while communicationId and fileName travel as query
     * parameters.
     */
    @POST("messenger/send-attachment.json")
    suspend fun sendAttachment(
        @Query("communicationId") communicationId: Long,
        @Query("fileName") filename: String,
        @Body data: RequestBody,
    ): RequestResult<MessageDto>

    /**
     * Both flags are optional: passing null for archived or unread leaves that query parameter
     * out, so only the flags given are sent, e.g. archived=true on its own.
     */
    @POST("messenger/communication/status.json")
    suspend fun updateCommunicationStatus(
        @Query("communicationId") communicationId: Long,
        @Query("archived") archived: Boolean?,
        @Query("unread") unread: Boolean?,
    ): RequestResult<CommunicationListDto>
}
