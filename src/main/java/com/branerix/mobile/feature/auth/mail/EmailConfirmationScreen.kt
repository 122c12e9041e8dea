package com.branerix.mobile.feature.auth.mail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import localization.LocalTranslations

/**
 * After registering: the address the activation mail went to, a button that goes on and one that
 * opens the mail app.
 */
@Composable
fun EmailConfirmationScreen(controller: EmailConfirmationController) {
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(translations.translate("registration.activationDialog.title"), style = MaterialTheme.typography.headlineSmall)
        Text(translations.translate("registration.activationDialog.text"), style = MaterialTheme.typography.bodyMedium)
        Text(controller.email, style = MaterialTheme.typography.titleMedium)
        Button(onClick = controller.onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("registration.activationDialog.buttonTitle.toConfirmation"))
        }
        TextButton(onClick = controller::onOpenMailApp) {
            Text(translations.translate("authentication.openMailApp"))
        }
    }
}
