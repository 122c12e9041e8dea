/*
 * Hosts the settings Compose screen, titles the nav bar from a translation key and opens the
 * system notification settings for this app on request. It logs a settings screen view both on
 * attach and when a modal over it is dismissed.
 */
package com.branerix.mobile.feature.settings

import app.ui.navigation.NavigationState
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.viewModel

class SettingsController : ViewController() {
    val viewModel: SettingsViewModel by viewModel { SettingsViewModel() }

    override fun createView(context: Context) = createComposeView(context) {
        SettingsScreen(onOpenNotificationSettings = { openNotificationSettings(context) }) { navigationPush(it, true) }
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // Android's app notification settings action needs the package name extra to know
            // which app's page to open.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }

    override fun getNavBarDescriptor(): NavigationState {
        val navBarDescriptor = super.getNavBarDescriptor()

        navBarDescriptor.title = translations.translate("infoView.title")

        return navBarDescriptor
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        viewModel.trackScreen()
    }
}
