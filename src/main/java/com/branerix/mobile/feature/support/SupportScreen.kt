/*
 * Shows a headline, a text and a button, all taken from translation keys, and hands the given
 * context to sendMessage when the button is tapped. The screen keeps no state of its own.
 */
package com.branerix.mobile.feature.support

import android.content.Context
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
import androidx.compose.ui.unit.dp
import localization.LocalTranslations

/**
 * The support page: how to reach the support team, and the button that writes them a mail.
 */
@Composable
fun SupportScreen(context: Context, sendMessage: (Context) -> Unit) {
    // Translations come from the composition local, so the texts follow whatever table the
    // surrounding tree provides.
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(translations.translate("mychrono.support"), style = MaterialTheme.typography.headlineSmall)
        Text(translations.translate("android.support.email"), style = MaterialTheme.typography.bodyMedium)
        // sendMessage receives the context passed in as a parameter, not one read from the
        // composition, so the caller decides which context it gets.
        Button(onClick = { sendMessage(context) }, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("sendMailView.title"))
        }
    }
}
