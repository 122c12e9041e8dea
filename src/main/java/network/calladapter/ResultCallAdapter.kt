package network.calladapter

import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Adapts a call of [successType] into a [TransformingCall] whose body is a `RequestResult`, built
 * from the response and its body by [transform].
 */
class ResultCallAdapter(
    val json: Json,
    val successType: Type,
    val transform: (Response<Any?>, Any) -> Any?,
) : CallAdapter<Any?, Call<Any?>> {
    override fun responseType(): Type = successType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Call<Any?> =
        TransformingCall(json, call) { response, body -> transform(response, body as Any) } as Call<Any?>
}
