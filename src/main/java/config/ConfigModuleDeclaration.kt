package config

import android.net.Uri
import app.analytics.ActionFunction
import app.browser.di.UrlModuleDefinition
import app.callbacks.LambdaDispatcher
import com.branerix.mobile.model.domain.BasicAuth

/**
 * The definitions that take the values read from the app's resources: the stores, with the
 * default base URL; the request interceptors, with the basic-auth credentials; and the
 * singletons, with the AppsFlyer dev key.
 */
class ConfigModuleDeclaration(
    private val defaultBaseUrl: Uri,
    private val basicAuth: BasicAuth,
    private val appsFlyerDevKey: String,
) : (Any?) -> Unit {
    override fun invoke(module: Any?) {
        UrlModuleDefinition(1, defaultBaseUrl).invoke(module)
        ActionFunction(basicAuth).invoke(module)
        LambdaDispatcher(appsFlyerDevKey).invoke(module)
    }
}
