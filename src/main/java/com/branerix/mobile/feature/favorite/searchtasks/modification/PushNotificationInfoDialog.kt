/*
 * Shows a centered modal card with Compose content that asks for notification permission or defers
 * to a bottom placement. attachedView tracks the screen and fills composeView. The ask button runs
 * askForPermission, which picks the permission launcher or t8.b_2.r2 from the view model's checks.
 * The launcher's result reports a denial back to the view model.
 */
package com.branerix.mobile.feature.favorite.searchtasks.modification

import L7.m0_2

import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.ui.platform.ComposeView

import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2
import com.branerix.mobile.viewcontroller.viewModel

class PushNotificationInfoDialog : ModalCardViewController(
    R.layout.dialog_push_notification_info,
    g_2.CENTER
) {

    var composeView by bindView<ComposeView>(R.id.composeView)

    val viewModel by viewModel<PushNotificationInfoViewModel>()
    /**
     * The lambda receives the grant result from RequestPermission, and only false is forwarded.
     */
    private val permissionRequestLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) {
                viewModel.reportDeniedNotificationPermission()
            }
        }
    }

    init {
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override fun attachedView() {
        super.attachedView()

        viewModel.trackScreen()

        composeView?.let {
            G9.b_2.s0(it, this, false) {
                ThemeContainer {
                    PushNotificationInfoDialogView(
                        shouldShowFeedbackButtons = t8.b_2.debugMode || t8.b_2.e(),
                        onAskForPermissionButtonPressed = { askForPermission() },
                        onMaybeLaterButtonPressed = { showBottomPlacement() }
                    )
                }
            }
        }
    }

    private fun askForPermission() {
        val context = this.context ?: return

        when {
            // The checks run in order, so the SearchTask channel is only checked once
            // notifications are enabled overall. When permission can no longer be requested, r2 is
            // called without a channel name.
            !viewModel.areNotificationsEnabled -> {
                if (viewModel.canAskForNotificationPermission) {
                    permissionRequestLauncher?.let { m0_2.b(it) }
                } else {
                    t8.b_2.r2(context, null)
                }
            }

            !viewModel.isSearchTaskChannelEnabled() -> {
                t8.b_2.r2(context, "SearchTask")
            }
        }

        // This runs after every branch, including when neither condition holds. It is skipped only
        // when context is null, because that returns early.
        t8.b_2.O1(true)
    }
}
