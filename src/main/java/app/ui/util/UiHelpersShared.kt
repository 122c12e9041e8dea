package app.ui.util

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.customtabs.ColorSchemeParamsBuilder
import app.customtabs.CustomTabsIntentBuilder
import app.theme.ThemeColors
import com.branerix.mobile.model.domain.Translations
import com.google.android.gms.internal.measurement.D_2
import com.google.firebase.messaging.u_2
import ui.openInChrome as openInBrowser
import ui.sendEmail

fun Context.sendSupportEmail(translations: Translations) {
    val email = translations.translate("android.support.email")

    sendEmail(
        to = arrayOf(email),
        subject = translations.translate("infoView.email.subject"),
        message = "\n \n \n ExampleApp - 9.20240704 (21050)",
        intentTitle = translations.translate("sendMailView.title"),
        errorDescription = translations.translate("infoView.email.error")

    )
}

/**
 * A null channel opens the app-level notification screen; otherwise the channel screen with that
 * id.
 */
fun Context.openNotificationSettings(channelId: String?) {
    val settingsActionName: String =
        if (channelId == null) "android.settings.APP_NOTIFICATION_SETTINGS" else "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
    val intent = Intent(settingsActionName)

    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

    if (channelId != null) {
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    }

    startActivity(intent)
}

fun Context.openCustomTab(uri: Uri) {
    val toolbarColor = ThemeColors.toolbar
    // Toolbar and navigation bar colors are forced opaque.
    val colorSchemeKey = u_2(
        toolbarColor.toArgb() or 0xff000000.toInt(),
        toolbarColor.toArgb(),
        toolbarColor.toArgb() or 0xff000000.toInt(),
        toolbarColor.toArgb()
    )

    try {
        val builder = CustomTabsIntentBuilder()
        builder.intent = Intent("android.intent.action.VIEW")
        builder.defaultColorSchemeBuilder = ColorSchemeParamsBuilder(7)
        builder.shareState = 0
        builder.instantAppsEnabled = true
        val intent = builder.intent as Intent
        builder.defaultColorSchemeBundle = colorSchemeKey.R()
        builder.startAnimationOptions = ActivityOptions.makeCustomAnimation(this, 2130772020, 2130772021)
        intent.putExtra(
            "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
            ActivityOptions.makeCustomAnimation(this, 2130772019, 2130772018).toBundle()
        )
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        // Share state 2 hides the share menu item.
        builder.shareState = 2
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
        val customTabsIntent: D_2 = builder.build()
        val launchIntent = customTabsIntent.e as Intent
        launchIntent.data = uri
        startActivity(launchIntent, customTabsIntent.d as Bundle?)
    } catch (e: ActivityNotFoundException) {
        // Handle the case when Activity is not found
        openInBrowser(uri) // fallback
    }
}
