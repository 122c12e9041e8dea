/*
 * Signs each request with HMAC-SHA256 and sends the result in an app-tag header. In fixed order,
 * the MAC covers the path and query, method, host, content type, three headers set by other
 * interceptors, two session cookies, then a newline and the raw body bytes. Missing values are fed
 * as empty strings, so each field still takes its slot, and reordering these calls changes every
 * tag.
 */
package app.interceptor

import android.util.Base64
import app.analytics.KoinComponentBase
import app.callbacks3.EventListener
import app.chrono.ui.updateMacWithHeader
import app.cookies.getCookie
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.toHostHeader

class HmacSigningInterceptor : KoinComponentBase(), EventListener {
  private val secret = "HMAC_SECRET_PLACEHOLDER"

  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder()

    // Mac instances are not thread-safe, so a new one is made for each request, since interceptors
    // can run concurrently.
    val mac = Mac.getInstance("HmacSHA256")
    // The secret is read as URL-safe Base64 before becoming the key.
    mac.init(SecretKeySpec(Base64.decode(secret, Base64.URL_SAFE), mac.algorithm))

    sourceRequest.url.let { url ->
      mac.updateMacWithHeader("url", buildString {
        append(url.encodedPath)
        // the blank check runs on the path already written, not on the query
        url.encodedQuery?.takeIf { this@buildString.isNotBlank() }?.let { query ->
          append("?")
          append(query)
        }
      })
    }
    mac.updateMacWithHeader("method", sourceRequest.method)
    // A host on its scheme's default port is signed without the port.
    mac.updateMacWithHeader("host", sourceRequest.url.toHostHeader(includeDefaultPort = false))
    mac.updateMacWithHeader("content-type", sourceRequest.body?.contentType()?.toString() ?: "")
    mac.updateMacWithHeader("app-version", sourceRequest.header("AppVersion") ?: "")
    mac.updateMacWithHeader("app-time", sourceRequest.header("app-time") ?: "")
    mac.updateMacWithHeader("app-nonce", sourceRequest.header("app-nonce") ?: "")
    mac.updateMacWithHeader("chronosessid", sourceRequest.getCookie("chronosessid") ?: "")
    mac.updateMacWithHeader("c24-user-session", sourceRequest.getCookie("c24-user-session") ?: "")

    mac.update("\n".toByteArray())
    // The body is copied into a buffer so its exact bytes enter the MAC; a request with no body
    // adds nothing after the newline.
    mac.update(okio.Buffer().apply {
      sourceRequest.body?.writeTo(this)
    }.readByteArray())

    // The tag is URL-safe Base64 with no padding and no line breaks.
    debugRequest.header("app-tag", String(Base64.encode(mac.doFinal(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE), Charsets.UTF_8))

    return chain.proceed(debugRequest.build())
  }
}
