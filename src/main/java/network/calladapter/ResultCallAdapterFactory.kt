/*
 * Chooses a call adapter by mode. The Json mode handles Call<RequestResult<...>> return types, and
 * the executor mode handles any parameterized Call, delivering callbacks on the executor unless
 * the method carries SkipCallbackExecutor. Returning null for other types lets Retrofit try the
 * next factory.
 */
package network.calladapter

import app.api.Response as ApiResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * A [CallAdapter.Factory] that adapts `Call<RequestResult<...>>` return types when created with a [Json] instance.
 * When created with a callback executor, it adapts plain [Call] return types instead.
 */
class ResultCallAdapterFactory private constructor(
    val kind: Int,
    val dependency: Any,
) : CallAdapter.Factory() {
    constructor(callbackExecutor: Executor) : this(1, callbackExecutor)

    constructor(json: Json) : this(0, json)

    override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // kind 0 is set only by the Json constructor and kind 1 only by the executor constructor,
        // so the cast of dependency in each branch matches.
        return if (kind == 0) {
            if (type !is ParameterizedType || getRawType(type) != Call::class.java) {
                return null
            }
            val responseType = getParameterUpperBound(0, type)
            if (responseType !is ParameterizedType || getRawType(responseType) != RequestResult::class.java) {
                null
            } else {
                val json = dependency as Json
                val successType = getParameterUpperBound(0, responseType)

                // For Call<RequestResult<ApiResponse<User>>>, the adapter gets User as its type
                // and ResultConstructor wraps the response and body in an ApiResponse. For
                // Call<RequestResult<User>>, it also gets User, but the body is returned
                // unchanged.
                if (successType is ParameterizedType && getRawType(successType) == ApiResponse::class.java) {
                    val finalSuccessType = getParameterUpperBound(0, successType)
                    ResultCallAdapter(
                        json,
                        finalSuccessType,
                        ResultConstructor,
                    )
                } else {
                    ResultCallAdapter(
                        json,
                        successType,
                    ) { _, body -> body }
                }
            }
        } else if (getRawType(type) == Call::class.java) {
            // In executor mode, a raw Call type fails here with an IllegalArgumentException
            // instead of being skipped.
            require(type is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }
            ExecutorCallAdapter(
                2,
                getParameterUpperBound(0, type),
                if (annotations.none { it is SkipCallbackExecutor }) {
                    dependency as Executor
                } else {
                    null
                },
                false,
            )
        } else {
            null
        }
    }
}
