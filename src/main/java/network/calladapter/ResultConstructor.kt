package network.calladapter

import app.api.Response as ApiResponse
import retrofit2.Response

/**
 * Wraps a Retrofit [Response] together with its body in an [ApiResponse].
 */
object ResultConstructor : (Response<Any?>, Any) -> ApiResponse<Any?> {
    /**
     * Used when the declared success type is ApiResponse<...>, so the raw Response is kept
     * alongside the body.
     */
    override fun invoke(original: Response<Any?>, body: Any): ApiResponse<Any?> = ApiResponse(original, body)
}
