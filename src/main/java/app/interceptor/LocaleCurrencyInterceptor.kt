/*
 * Adds SETLANG and SETCURR query parameters and a shippingCountry header to every request from
 * three settable properties. All three must be assigned before the first request, or reading a
 * lateinit property throws UninitializedPropertyAccessException.
 */
package app.interceptor

import app.analytics.KoinComponentBase
import app.callbacks3.FilterListener
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LocaleCurrencyInterceptor : KoinComponentBase(), FilterListener {
  lateinit var locale: Locale
  lateinit var currency: String
  lateinit var shippingCountry: String

  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder().apply {
      val debugUrlBuilder = sourceRequest.url.newBuilder()

      // addQueryParameter appends even if the URL already carries the name, so it can produce
      // duplicates.
      debugUrlBuilder.addQueryParameter("SETLANG", locale.toString())
      debugUrlBuilder.addQueryParameter("SETCURR", currency)
      url(debugUrlBuilder.build())

      header("shippingCountry", shippingCountry)
    }

    return chain.proceed(debugRequest.build())
  }
}
