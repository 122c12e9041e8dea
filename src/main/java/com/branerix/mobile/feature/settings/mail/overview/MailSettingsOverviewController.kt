/*
 * Lists mail notification categories from its view model. Tapping one pushes a detail screen built
 * from that category's categoryId and title. The screen is tracked on each attach.
 */
package com.branerix.mobile.feature.settings.mail.overview

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import android.content.Context
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

/** Mail settings overview. */
class MailSettingsOverviewController : BaseViewController() {
    /**
     * ViewModelLazy receives a factory and this controller as owner; the view model, and so its
     * loading, starts on first access.
     */
    val viewModel: MailSettingsOverviewViewModel by ViewModelLazy({ MailSettingsOverviewViewModel() }, { this })

    init {
        title = translations.translate("mychrono24.emailNotification")
    }

    override fun createView(context: Context) = createComposeView(context) {
        MailSettingsOverviewScreen(viewModel) { category ->
            navigationPush(MailSettingsDetailController(category.categoryId, category.title), true)
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }
}
