/*
 * Renders the view model's state as one of three layouts: content with two texts and a full-width
 * button, a column of global error messages, or a centred spinner for every other state. The
 * screen holds no state of its own. Each tap goes to the view model, and the layout changes only
 * when viewState emits again.
 */
package com.branerix.mobile.feature.settings.customerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import app.screens.ContentState
import app.screens.FailureState

/**
 * The withdrawal of the consent to a personalised profile: its description and hint, and the button
 * that withdraws the consent. A failed load shows its error.
 */
@Composable
fun CustomerProfileScreen(controller: CustomerProfileController, viewModel: CustomerProfileViewModel) {
    // The by delegate reads the collected value on each recomposition, so every new emission of
    // viewState redraws the screen.
    val state by viewModel.viewState.collectAsState()

    // Binding the value to current lets the branches smart-cast it, because a delegated property
    // like state cannot be smart-cast itself.
    when (val current = state) {
        is ContentState -> Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(current.content.description.html, style = MaterialTheme.typography.bodyMedium)
            Text(current.content.hint.html, style = MaterialTheme.typography.bodySmall)
            OutlinedButton(onClick = viewModel::withdraw, modifier = Modifier.fillMaxWidth()) {
                Text(current.content.cta)
            }
        }
        is FailureState -> Column(Modifier.fillMaxSize().padding(24.dp)) {
            // Each global message gets its own error-coloured Text, in list order. An empty list
            // leaves a blank padded column.
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
