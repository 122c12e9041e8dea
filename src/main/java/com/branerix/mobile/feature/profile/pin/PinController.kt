/*
 * Shows the PIN screen as a Compose view backed by a lazily created PinViewModel, with the
 * translated "pin.show" text as its title. Attaching to a parent records a screen view, and the
 * navigation bar shows a pin icon as its action view.
 */
package com.branerix.mobile.feature.profile.pin

import android.content.Context
import navbar.createImageView
import app.ui.navigation.NavigationState
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

class PinController : ViewController() {
    val viewModel: PinViewModel by ViewModelLazy({ PinViewModel() }, { this })

    init {
        this.title = translations.translate("pin.show")
    }

    override fun createView(context: Context) = this.createComposeView(context) {
        // The back callback pops this controller from the navigation stack.
        PinScreenContent(viewModel = viewModel, onBack = ::navigationPop)
    }

    override fun attachedToParent() {
        super.attachedToParent()
        // Tracking runs on each attach to a parent, not when the view is created.
        this.viewModel.trackScreen()
    }

    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            onAction = { context ->
                createImageView(context, com.branerix.mobile.R.drawable.ic_topnav_pin)
            }
        }
    }
}
