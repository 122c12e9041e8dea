package app.interceptor

import okhttp3.Request
import app.analytics.KoinComponentBase
import app.callbacks3.MessageListener
import e0.D_2
import e0.f
import e0.i
import sc.C_2

class PassThroughInterceptor(kind: Int) : KoinComponentBase(kind), MessageListener {
    override fun intercept(chain: D_2): C_2 {
        // The cast throws unless the chain's request is a Request.
        return chain.f(chain.i as Request)
    }
}
