package app.interceptor

import app.analytics.KoinComponentBase
import app.callbacks3.ScreenStateListener
import app.network.addUserAgentHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds only the user agent header, built from the fixed version code and name;
 * AppHeadersInterceptor sets this header too, among others.
 */
class AppVersionInterceptor : KoinComponentBase(), ScreenStateListener {

  private val versionCode = 21050
  private val versionName = "9.20240704"

  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder().apply {
      addUserAgentHeader(versionCode, versionName)
    }

    return chain.proceed(debugRequest.build())
  }
}
