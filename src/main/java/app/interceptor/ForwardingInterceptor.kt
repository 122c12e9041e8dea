package app.interceptor

import Ca.d_2
import app.analytics.KoinComponentBase
import app.callbacks3.NavigationListener
import e0.D_2
import e0.f
import e0.i
import sc.C_2

class ForwardingInterceptor(kind: Int) : KoinComponentBase(kind), NavigationListener {
    override fun intercept(chain: D_2): C_2 {
        // The cast throws unless the request is a d_2.
        val request = chain.i as d_2
        return chain.f(request)
    }
}
