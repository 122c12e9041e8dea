package network.calladapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Adapts a plain [Call] of [responseType]. With a [callbackExecutor], the callbacks of the call run
 * on that executor; without one, the call is returned as it is.
 */
class ExecutorCallAdapter(
    val kind: Int,
    val responseType: Type,
    val callbackExecutor: Executor?,
    val isSuspend: Boolean,
) : CallAdapter<Any?, Call<Any?>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any?>): Call<Any?> =
        if (callbackExecutor == null) call else ExecutorCallbackCall(callbackExecutor, call)
}

/**
 * A [Call] that forwards to [delegate] and hands its callbacks to [callbackExecutor].
 */
class ExecutorCallbackCall(
    val callbackExecutor: Executor,
    val delegate: Call<Any?>,
) : Call<Any?> {
    override fun enqueue(callback: Callback<Any?>) {
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callbackExecutor.execute {
                    // A call canceled meanwhile reports the cancellation as a failure.
                    if (delegate.isCanceled) {
                        callback.onFailure(this@ExecutorCallbackCall, java.io.IOException("Canceled"))
                    } else {
                        callback.onResponse(this@ExecutorCallbackCall, response)
                    }
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callbackExecutor.execute { callback.onFailure(this@ExecutorCallbackCall, t) }
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun execute(): Response<Any?> = delegate.execute()

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Call<Any?> = ExecutorCallbackCall(callbackExecutor, delegate.clone())

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
