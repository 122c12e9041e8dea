/*
 * Adds an HTTP Basic Authorization header from the injected credentials when they are present,
 * otherwise passes the request on unchanged. header() replaces any Authorization value already
 * set.
 */
package app.interceptor

import app.analytics.KoinComponentBase
import app.callbacks3.HeaderListener
import com.branerix.mobile.model.domain.BasicAuth
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(private val basicAuth: BasicAuth) : KoinComponentBase(), HeaderListener {
  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder()

    if (basicAuth.hasCredentials) {
      debugRequest.header("Authorization", "Basic ${basicAuth.encodedCredentials}")
    }

    return chain.proceed(debugRequest.build())
  }
}
