/*
 * Hosts the mail settings detail screen for one category: it creates the view model, renders its
 * compose route, shows the loaded category's title in the nav bar while attached and calls onClose
 * whenever the view detaches.
 */
package com.branerix.mobile.feature.settings.mail.detail

import android.content.Context
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mailsettings.Content
import composeview.ComposeViewWrapper

internal class MailSettingsDetailController(
    categoryId: String,
    title: String? = null,
    private val onClose: () -> Unit = {},
) : BaseViewController() {

    // Built lazily from the factory lambda, so the view model, which starts fetching in its init,
    // is not created until first accessed.
    val viewModel: MailSettingsDetailViewModel by ViewModelLazy({ MailSettingsDetailViewModel(categoryId) }, { this })

    init {
        // This title stays in the nav bar until the first Content state replaces it in
        // attachedView.
        setTitle(title)
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        MailSettingsDetailRoute(viewModel = viewModel)
    }

    override fun attachedView() {
        super.attachedView()

        // Every Content value puts its category's title into the nav bar; Loading is skipped.
        viewModel.viewState
            .filterIsInstance<Content>()
            .onEach { getNavBarDescriptor().title = it.title }
            .launchIn(this)
    }

    override fun detachedView() {
        super.detachedView()

        // Runs on every detach, after the base class's own detach handling.
        onClose()
    }

}
