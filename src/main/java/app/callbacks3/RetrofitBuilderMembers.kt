package app.callbacks3

import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Sets the base URL of the services the builder creates. */
fun Retrofit.Builder.k(baseUrl: HttpUrl): Retrofit.Builder = baseUrl(baseUrl)

/** The client that makes the calls of the services the builder creates. */
var Retrofit.Builder.c: Call.Factory?
    get() = Retrofit.Builder::class.java.getDeclaredField("callFactory").apply { isAccessible = true }.get(this) as Call.Factory?
    set(value) {
        callFactory(requireNotNull(value) { "callFactory == null" })
    }

/** The builder's own list of call adapter factories; what is added to it is used by the build. */
val Retrofit.Builder.i: MutableList<CallAdapter.Factory>
    get() = callAdapterFactories()

/** The builder's own list of converter factories; what is added to it is used by the build. */
val Retrofit.Builder.e: MutableList<Converter.Factory>
    get() = converterFactories()
