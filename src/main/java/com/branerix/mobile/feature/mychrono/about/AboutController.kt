/*
 * Shows the information screen. Its title is set once from a translation key at construction, and
 * its view is a Compose host that renders AboutScreenCompose.
 */
package com.branerix.mobile.feature.mychrono.about

import android.content.Context
import com.branerix.mobile.viewcontroller.E_2
import com.branerix.mobile.viewcontroller.ViewModelLazy

class AboutController : E_2() {

    val viewModel by ViewModelLazy<AboutViewModel>()

    init {
        title = translations.a("infoView.information.title")
    }

    override fun createView(context: Context) =
        createComposeView(context) {
            AboutScreenCompose()
        }

}
