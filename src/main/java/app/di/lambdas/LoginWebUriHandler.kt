/*
 * Adapts LoginWebController's URI handlers to a (Uri) -> Boolean callback: kind 0 returns
 * onHandleWebContentUrl's answer, and any other kind opens the URI in a new window and returns
 * true.
 */
package app.di.lambdas

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.auth.web.LoginWebController

class LoginWebUriHandler(val controller: LoginWebController, val context: Context, val kind: Int) : (Uri) -> Boolean {
    override fun invoke(uri: Uri): Boolean =
        when (kind) {
            0 -> controller.onHandleWebContentUrl(context, uri)
            else -> {
                controller.onOpenInNewWindow(context, uri)
                true
            }
        }
}
