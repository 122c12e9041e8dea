package com.branerix.mobile.feature.profile.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import localization.LocalTranslations

/**
 * The new address has to be confirmed from the mail sent to it; the button opens the mail app.
 */
@Composable
fun ChangeEmailConfirmationRoute(onOpenMailApp: () -> Unit) {
    val translations = LocalTranslations.current
    MessageWithButton(translations.translate("changeEmail.successMsg"), translations.translate("authentication.openMailApp"), onOpenMailApp)
}

/** A profile flow's closing page: the centred message and the button under it. */
@Composable
internal fun MessageWithButton(message: String, buttonText: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            message,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(buttonText)
        }
    }
}
