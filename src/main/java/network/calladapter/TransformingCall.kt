package network.calladapter

import kotlinx.serialization.json.Json
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A wrapping [Call] implementation that transforms the underlying HTTP response into a higher level DTO,
 * encapsulated in a `RequestResult`. Error responses are parsed into the API's error messages.
 *
 * @param json The [Json] instance required to parse error responses.
 * @param parentCall The original Retrofit [Call].
 * @param transform The transformation function that turns a [Response] and its body into the result value.
 */
class TransformingCall<R, T>(
    val json: Json,
    val parentCall: Call<R>,
    val transform: (Response<R>, R) -> T,
) : Call<T> {
    override fun clone(): Call<T> = TransformingCall(json, parentCall.clone(), transform)

    /**
     * Cancellation and state queries are forwarded, so this call always reports the parent call's
     * state.
     */
    override fun cancel() = parentCall.cancel()

    /**
     * The casts erase R and T so one ResponseCallback type serves every call. transform still
     * receives the parent's actual response body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: Callback<T>) {
        (parentCall as Call<Any?>).enqueue(
            ResponseCallback(
                delegate = callback as Callback<Any?>,
                resultCall = this as TransformingCall<Any?, Any?>,
            ),
        )
    }

    override fun request(): Request = parentCall.request()

    override fun isCanceled(): Boolean = parentCall.isCanceled

    override fun isExecuted(): Boolean = parentCall.isExecuted

    /**
     * Only enqueue is supported; synchronous callers get an exception.
     */
    override fun execute(): Response<T> =
        throw UnsupportedOperationException("Synchronous execution is not supported")

    override fun timeout(): Timeout = parentCall.timeout()
}
