/*
 * Short names for OkHttp's interceptor chain, its request, and passing a request on.
 */
package e0

import okhttp3.Request
import okhttp3.Response

typealias D_2 = okhttp3.Interceptor.Chain

val D_2.i: Request get() = request()

fun D_2.f(request: Request): Response = proceed(request)
