/*
 * Adds identifying headers to every request: an accept list, a fresh random nonce, epoch
 * milliseconds, the device's time zone id, app version, device name, phone or tablet mode,
 * platform and OS release, plus a user agent. header() replaces any existing value of the same
 * name instead of appending. HmacSigningInterceptor reads AppVersion, app-time and app-nonce from
 * the request, so it signs them only when it runs later in the chain than this one.
 */
package app.interceptor

import android.os.Build
import app.analytics.KoinComponentBase
import app.callbacks3.BadgeListener
import app.imageloader.deviceName
import app.network.addUserAgentHeader
import java.util.UUID
import kotlinx.datetime.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

class AppHeadersInterceptor : KoinComponentBase(), BadgeListener {

  private val versionCode = 21050
  private val versionName = "9.20240704"

  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder().apply {
      header("Accept", "text/plain, application/xml, text/xml, application/*+xml, application/json, application/*+json, text/plain, */*, */*")

      val nonce = UUID.randomUUID().toString()
      header("app-nonce", nonce)
      header("app-time", System.currentTimeMillis().toString())
      val currentZone = TimeZone.currentSystemDefault()
      header("app-time-zone", currentZone.id)

      header("AppVersion", versionName)
      header("Device", deviceName)
      // bool resource that is set for tablet layouts
      val appViewMode = if (context.resources.getBoolean(2131034114)) "Tablet" else "Phone"
      header("AppViewMode", appViewMode)
      header("AppType", "Android")
      header("OSVersion", Build.VERSION.RELEASE)
      addUserAgentHeader(versionCode, versionName)
    }

    return chain.proceed(debugRequest.build())
  }
}
