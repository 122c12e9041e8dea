/*
 * Draws the view model's request state in three branches. Requested shows the instruction, the
 * address when known and the button that opens the mail app. ErrorContent shows its message in the
 * theme's error colour with a retry that calls requestPassword again. Every other state shows a
 * centred spinner.
 */
package com.branerix.mobile.feature.profile.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import localization.LocalTranslations
import password.ErrorContent
import password.Requested

/**
 * A mail to set a password is requested for the account's address: a spinner while it is sent,
 * then the button that opens the mail app, or the error with a retry.
 */
@Composable
fun PasswordRequestRoute(viewModel: PasswordRequestViewModel, onOpenMailApp: () -> Unit) {
    val translations = LocalTranslations.current
    val state by viewModel.state.collectAsState()
    // Copied into a local so the ErrorContent branch can smart cast it and read errorMessage.
    when (val current = state) {
        is Requested -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(translations.translate("user.set-password.text"), style = MaterialTheme.typography.bodyLarge)
            // The address line is left out when the view model has no email.
            viewModel.email?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Button(onClick = onOpenMailApp, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("authentication.openMailApp"))
            }
        }
        is ErrorContent -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(current.errorMessage, color = MaterialTheme.colorScheme.error)
            // The retry reuses the same request method as the first attempt.
            Button(onClick = viewModel::requestPassword, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("global.retry"))
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Covers every state that is neither Requested nor ErrorContent, including the state
            // before any answer arrives.
            CircularProgressIndicator()
        }
    }
}
