/*
 * Runs the list of the user's checkouts as a Compose screen that calls back into this controller.
 * Item clicks and item-button clicks both push a web page for the item's URL. Certificate and
 * watch clicks push their own detail controllers. Favourite toggling passes a permission launcher
 * that is registered lazily, and a denial is reported to the view model. The screen is tracked
 * each time the view attaches.
 */
package com.branerix.mobile.feature.checkouts

import android.content.Context
import android.view.ViewGroup
import app.checkout.CheckoutViewModel
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import ui.openInChrome
import permission.registerPermissionLauncher

internal class CheckoutsController : BaseViewController() {
    val viewModel by viewModel<CheckoutViewModel>()
    /**
     * Lazy, so the registry is read on first use. The value is null if no activityResultRegistry
     * exists then. A denial is counted by the view model.
     */
    val permissionRequestLauncher by lazy {
        activityResultRegistry?.let {
            it.registerPermissionLauncher { granted ->
                if (!granted) viewModel.reportDeniedNotificationPermission()
            }
        }
    }

    init {
        // The title is translated once, at construction.
        title = translations.translate("mychrono24.my-checkouts")
    }

    fun onEmptyButtonClick() {
        // If the controller has no context at that moment, nothing is opened.
        context?.openInChrome(viewModel.resolvedUri)
    }

    fun onItemButtonClick(item: CheckoutItem) {
        openCheckout(item)
    }

    fun onItemClick(item: CheckoutItem) {
        openCheckout(item)
    }

    /** A purchase whose watch was checked opens its certificate. */
    fun onCertificateClick(item: CheckoutItem) {
        navigationPush(CertificateDetailController(item), true)
    }

    fun onWatchClick(watch: Watch) {
        navigationPush(ObdaLiaController(watch.id), true)
    }

    /**
     * Each open pushes a new WebController, so repeated clicks stack pages.
     */
    private fun openCheckout(item: CheckoutItem) {
        navigationPush(WebController(item.url), true)
    }

    fun toggleFavorite(watch: Watch) {
        // The first toggle reads the launcher and so registers it. The launcher stays null if no
        // registry exists then.
        launch { toggleFavorite(watch.id, notificationPermissionLauncher = permissionRequestLauncher) }
    }

    override fun attachedView() {
        super.attachedView()
        // Runs on every attach, so one screen-view event is recorded per attach.
        viewModel.trackScreen()
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context = context) {
        CheckoutsScreen(
            viewModel = viewModel,
            controller = this
        )
    }
}
