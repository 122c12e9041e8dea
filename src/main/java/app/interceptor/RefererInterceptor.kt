/*
 * Rebuilds each request with a Referer header holding the given Uri's text, replacing any earlier
 * Referer value, then passes it down the chain.
 */
package app.interceptor

import android.net.Uri
import okhttp3.Request
import app.analytics.KoinComponentBase
import app.callbacks3.TrackingListener
import e0.D_2
import e0.f
import e0.i
import okhttp3.Response

class RefererInterceptor(val referrer: Uri) : KoinComponentBase(1), TrackingListener {

    override fun intercept(chain: D_2): Response {
        val builder = (chain.i as Request).newBuilder()
        builder.header("Referer", referrer.toString())
        return chain.f(builder.build())
    }
}
