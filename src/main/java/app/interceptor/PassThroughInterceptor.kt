package app.interceptor

import Ca.d_2
import app.analytics.KoinComponentBase
import app.callbacks3.MessageListener
import e0.D_2
import e0.f
import e0.i
import sc.C_2

class PassThroughInterceptor(kind: Int) : KoinComponentBase(kind), MessageListener {
    override fun intercept(chain: D_2): C_2 {
        // The cast throws unless the chain's request is a d_2.
        return chain.f(chain.i as d_2)
    }
}
