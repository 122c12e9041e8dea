package app.interceptor

import okhttp3.Request
import app.analytics.KoinComponentBase
import app.callbacks3.MessageListener
import e0.D_2
import e0.f
import e0.i
import okhttp3.Response

class PassThroughInterceptor(kind: Int) : KoinComponentBase(kind), MessageListener {
    override fun intercept(chain: D_2): Response {
        // The cast throws unless the chain's request is a Request.
        return chain.f(chain.i as Request)
    }
}
