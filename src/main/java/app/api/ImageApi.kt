/*
 * Uploads one image. The RequestBody is posted as is, while type and watermark go into the query
 * string; a null watermark leaves that parameter out, because Retrofit skips null query values.
 */
package app.api

import app.model.shared.ImageSource
import app.model.shared.ImageType
import com.branerix.mobile.model.api.response.ImageUploadResponse
import com.branerix.mobile.model.state.RequestResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ImageApi : ApiService {
    @POST("image/add-image.json")
    suspend fun addImage(
        @Query("type") type: ImageType,
        @Query("watermark") watermark: ImageSource?,
        @Body data: RequestBody,
    ): RequestResult<ImageUploadResponse>
}
