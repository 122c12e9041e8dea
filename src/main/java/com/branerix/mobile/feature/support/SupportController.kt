/*
 * Shows the support screen under a translated title and passes the view model's sendMessage to it
 * as a function reference.
 */
package com.branerix.mobile.feature.support

import android.content.Context
import com.branerix.mobile.viewcontroller.BaseViewController
import app.support.SupportViewModel

class SupportController : BaseViewController() {
    init {
        title = translations.translate("mychrono.support")
    }

    /**
     * Created lazily on first use.
     */
    private val viewModel: SupportViewModel by viewModelsFactory()

    override fun createView(context: Context) =
        createComposeView(context) {
            SupportScreen(context, viewModel::sendMessage)
        }
}
