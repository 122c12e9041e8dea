package app.interceptor

import okhttp3.Request
import app.analytics.KoinComponentBase
import app.callbacks3.NavigationListener
import e0.D_2
import e0.f
import e0.i
import okhttp3.Response

class ForwardingInterceptor(kind: Int) : KoinComponentBase(kind), NavigationListener {
    override fun intercept(chain: D_2): Response {
        // The cast throws unless the request is a Request.
        val request = chain.i as Request
        return chain.f(request)
    }
}
