/*
 * Context extensions that start other apps or screens: a support email built from translated
 * strings, the system notification settings for this app or one of its channels, and a Custom Tab
 * in the toolbar colour that falls back to openInBrowser when no activity handles the tab intent.
 * Each builds its intent from its arguments and starts it at once, and none keeps state between
 * calls.
 */
package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import app.theme.ThemeColors
import com.branerix.mobile.model.domain.Translations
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

fun Context.openNotificationSettings(channelId: String?) {
    // A null channelId opens the app-wide notification page. Any other value opens that channel's
    // page, and the channel id is added as an extra below.
    val settingsActionName: String =
        if (channelId == null) "android.settings.APP_NOTIFICATION_SETTINGS" else "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
    val intent = Intent(settingsActionName)

    // packageName names this app to the settings screen in both cases.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

    if (channelId != null) {
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    }

    // Nothing here catches ActivityNotFoundException, so on a device without the settings activity
    // the exception reaches the caller.
    startActivity(intent)
}

fun Context.openCustomTab(uri: Uri) {
    // OR with 0xff000000 sets the alpha byte to full, so 0x80336699 becomes 0xFF336699. The
    // secondary toolbar and divider colours keep the colour's own alpha.
    val toolbarColor = ThemeColors.toolbar
    // Toolbar and navigation bar colors are forced opaque.
    val colorSchemeKey = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(toolbarColor.toArgb() or 0xff000000.toInt())
        .setSecondaryToolbarColor(toolbarColor.toArgb())
        .setNavigationBarColor(toolbarColor.toArgb() or 0xff000000.toInt())
        .setNavigationBarDividerColor(toolbarColor.toArgb())
        .build()

    // Only ActivityNotFoundException is caught here. Any other failure while building or starting
    // the tab reaches the caller.
    try {
        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(colorSchemeKey)
        builder.setInstantAppsEnabled(true)
        builder.setStartAnimations(this, 2130772020, 2130772021)
        builder.setExitAnimations(this, 2130772019, 2130772018)
        builder.setShowTitle(true)
        // Share state 2 hides the share menu item.
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        val customTabsIntent: CustomTabsIntent = builder.build()
        val launchIntent = customTabsIntent.intent
        launchIntent.data = uri
        // The start animation bundle goes with the intent so that the start animations set above
        // play.
        startActivity(launchIntent, customTabsIntent.startAnimationBundle)
    } catch (e: ActivityNotFoundException) {
        // Handle the case when Activity is not found
        openInBrowser(uri) // fallback
    }
}
