/*
 * Lists the settings entries as rows of a lazy column. The first row calls the system notification
 * callback. Every other row builds a new controller for its page on click and hands it to
 * onNavigate, so the caller decides how the page is shown.
 */
package com.branerix.mobile.feature.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.feature.consent.settings.ConsentConfigOverviewController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.viewcontroller.ViewController
import localization.LocalTranslations

/**
 * The settings list: the system's notification settings for the app, then the e-mail
 * notifications, country and language, the customer profile and the privacy settings, each opened
 * through [onNavigate].
 */
@Composable
fun SettingsScreen(
    onOpenNotificationSettings: () -> Unit,
    onNavigate: (ViewController) -> Unit,
) {
    val translations = LocalTranslations.current
    // The rows are fixed, but the lazy column still composes only the ones that are visible.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Opens the system settings through the callback rather than through a controller.
        item { SettingsRow(translations.translate("push-notifications.activate.settings.title"), onOpenNotificationSettings) }
        // A fresh controller is created on every click, and the same holds for the rows below.
        item { SettingsRow(translations.translate("mychrono24.emailNotification")) { onNavigate(MailSettingsOverviewController()) } }
        item { SettingsRow(translations.translate("user.settings.locale.headline")) { onNavigate(LocaleSettingsController()) } }
        item { SettingsRow(translations.translate("personalization.profiling.title")) { onNavigate(CustomerProfileController()) } }
        item { SettingsRow(translations.translate("cookieConsentLayer.headline")) { onNavigate(ConsentConfigOverviewController()) } }
    }
}

/**
 * Each row is a full-width clickable text followed by a divider, including the last row.
 */
@Composable
private fun SettingsRow(title: String, onClick: () -> Unit) {
    // Clickable is applied before padding, so taps on the padded area also count.
    Text(
        title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
    HorizontalDivider()
}
