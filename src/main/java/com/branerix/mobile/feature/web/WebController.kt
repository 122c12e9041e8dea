package com.branerix.mobile.feature.web

import android.content.Context
import android.net.Uri
import com.branerix.mobile.viewcontroller.ViewController
import controllers.bindViewModel
import app.web.events.BackNavigationHandler

/**
 * Base web screen that builds its view model from the URI, renders WebScreen, and binds the view
 * model when the view attaches.
 */
open class WebController(uri: Uri) : ViewController() {
    /**
     * Created lazily through the factory, with the constructor URI as its input.
     */
    val viewModel: WebViewController by viewModelsFactory<WebViewController> { uri }

    @JvmField
    val navigator = BackNavigationHandler()

    override fun createView(context: Context) = createComposeView(context) {
        WebScreen(context = context, controller = this, viewModel = viewModel)
    }

    override fun attachedView() {
        super.attachedView()

        // Binding happens after the base attach, so it repeats on each attach.
        bindViewModel(this, viewModel)
    }

    override fun backPressed(): Boolean {
        // Returns the navigator's answer and does not call the base implementation.
        return navigator.canGoBack()
    }
}
