/*
 * Hosts the customer profile settings screen. It sets a translated title when constructed, renders
 * CustomerProfileScreen inside AppTheme with its view model, and reports a screen view each time
 * the view is attached.
 */
package com.branerix.mobile.feature.settings.customerprofile

import android.content.Context
import app.theme2.AppTheme
import com.branerix.mobile.viewcontroller.BaseViewController

class CustomerProfileController : BaseViewController() {
    val viewModel: CustomerProfileViewModel by viewModels { CustomerProfileViewModel() }
    init {
        setTitle(getTranslations().translate("personalization.profiling.title"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        AppTheme {
            CustomerProfileScreen(controller = this, viewModel = viewModel)
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }
}
