package authfactory

import app.interceptor.BasicAuthInterceptor
import com.branerix.mobile.model.domain.BasicAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The `single` definition of the basic-auth interceptor, built with the credentials read from the
 * app's resources; [index] is the number the module gives the definition.
 */
class BasicAuthDefinition(private val basicAuth: BasicAuth, val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = BasicAuthInterceptor(basicAuth)
}
