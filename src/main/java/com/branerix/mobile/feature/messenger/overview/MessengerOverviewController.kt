/*
 * Shows the messenger overview screen: a view model built from Koin-resolved dependencies drives
 * the Compose screen, and tapping a conversation pushes its detail controller. The title comes
 * from a translation key and is set at construction.
 */
package com.branerix.mobile.feature.messenger.overview

import android.content.Context
import app.ui.compose6.MessengerOverviewScreen
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.viewcontroller.BaseViewController
import composeview.ComposeViewWrapper
import com.branerix.mobile.viewcontroller.viewModel

class MessengerOverviewController : BaseViewController() {
    /**
     * Created through the viewModel delegate. Each get() resolves the constructor parameter at its
     * position by type.
     */
    val viewModel: MessengerOverviewViewModel by viewModel {
        MessengerOverviewViewModel(
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
        )
    }

    init {
        title = translations.translate("mychrono.messages")
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        // A tapped conversation hands over its communication id, whose detail screen is pushed.
        MessengerOverviewScreen(viewModel = viewModel, onCommunicationClick = { navigationPush(MessengerDetailController(it as Long), true) })
    }
}
