package com.branerix.mobile.feature.settings.customerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import localization.LocalTranslations
import settings.ViewState

/**
 * The personalisation of the customer profile: while the user has consented, the button that
 * withdraws the consent.
 */
@Composable
fun CustomerProfileScreen(controller: CustomerProfileController, viewModel: CustomerProfileViewModel) {
    val translations = LocalTranslations.current
    val state by viewModel.viewState.collectAsState()

    when (val current = state) {
        is ViewState.Content -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(translations.translate("personalization.profiling.title"), style = MaterialTheme.typography.titleMedium)
            if (current.hasPersonalisationConsents) {
                OutlinedButton(onClick = viewModel::withdraw, modifier = Modifier.fillMaxWidth()) {
                    Text(translations.translate("personalization.profiling.withdraw"))
                }
            }
        }
        ViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
