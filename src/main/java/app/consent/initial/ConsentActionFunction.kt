/*
 * Dispatches one-argument actions by kind against a held Context. These open a Uri, register
 * dependency modules built from resource strings, or reset a view sizer. Each branch casts the
 * argument to the type it needs, so a mismatched argument throws ClassCastException, and every
 * branch returns Unit.
 */
package app.consent.initial

import android.content.Context
import android.net.Uri
import com.branerix.mobile.model.domain.BasicAuth
import config.ConfigModuleDeclaration
import app.survey2.DispatchLambda
import app.view.layout.ViewSizer
import links.UriOpener
import app.normevio.ui.LayoutSizer
import org.koin.core.module.Module

// kind 0 and 1 open a link, 2 adds the app modules, anything else sizes the inflated layout
class ConsentActionFunction(@JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = arg as Uri
                UriOpener.openInChrome(context, uri)
                return Unit
            }
            1 -> {
                val uri = arg as Uri
                UriOpener.openInChrome(context, uri)
                return Unit
            }
            2 -> {
                val moduleScope = arg as Module
                // The base URL, user, password and dev key are all read from string resources, so
                // the module configuration comes from resources rather than from code.
                val defaultBaseUrl = Uri.parse(context.resources.getString(2131886139))
                val user = context.resources.getString(2131886138)
                val password = context.resources.getString(2131886137)
                val basicAuth = BasicAuth(user, password)
                val appsFlyerDevKey = context.resources.getString(2131886107)
                // Appends five module declarations, with the configuration one first, to the
                // modules included by the given Koin module; addAll keeps any entries already
                // there.
                moduleScope.includedModules.addAll(
                    arrayOf(
                        g8.a_2.q(ConfigModuleDeclaration(defaultBaseUrl, basicAuth, appsFlyerDevKey)),
                        g8.a_2.q(DispatchLambda(18)),
                        g8.a_2.q(DispatchLambda(16)),
                        g8.a_2.q(DispatchLambda(17)),
                        g8.a_2.q(DispatchLambda(19))
                    )
                )
                return Unit
            }
            else -> {
                val sizer = arg as ViewSizer
                // Replaces the current size with a new LayoutSizer built from the sizer, the
                // context and 0.
                with(sizer) { sizer.resetSize(LayoutSizer(sizer, context, 0)) }
                return Unit
            }
        }
    }
}
