package app.di

import app.interceptor.AppHeadersInterceptor
import app.interceptor.AppVersionInterceptor
import app.interceptor.HmacSigningInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The `single` definitions of the request interceptors that need nothing from the scope: [index] 2
 * builds the app headers interceptor, 4 the app version interceptor, and any other index the
 * signing interceptor.
 */
class ServiceFactory(val index: Int = 0) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        2 -> AppHeadersInterceptor()
        4 -> AppVersionInterceptor()
        else -> HmacSigningInterceptor()
    }
}
