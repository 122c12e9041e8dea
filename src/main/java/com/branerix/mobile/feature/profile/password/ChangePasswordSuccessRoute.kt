package com.branerix.mobile.feature.profile.password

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
 * The password is changed: the message and a button that ends the flow.
 */
@Composable
fun ChangePasswordSuccessRoute(onClose: () -> Unit) {
    val translations = LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            translations.translate("changePassword.successMsg"),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(translations.translate("global.ok"))
        }
    }
}
