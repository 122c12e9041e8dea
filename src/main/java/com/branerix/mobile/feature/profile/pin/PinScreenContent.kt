/*
 * Renders the PIN screen from two view model flows. The state flow chooses the layout: the PIN
 * with its countdown, the load error, or a centred spinner for any other state. The countdown flow
 * feeds only the seconds text. The buttons call back into the view model: generatePin on the PIN
 * layout and loadPin on the error layout, while cancel calls onBack with true.
 */
package com.branerix.mobile.feature.profile.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import app.profile.pin.PinContentState
import app.profile.pin.PinErrorState
import localization.LocalTranslations

/**
 * The account's PIN with the seconds it stays valid and the button that makes a new one; a failed
 * load shows its error with a retry and the way back ([onBack]).
 */
@Composable
fun PinScreenContent(viewModel: PinViewModel, onBack: (Boolean) -> Unit) {
    val translations = LocalTranslations.current
    // Both flows are collected, so the screen recomposes on each emission of either one; the
    // countdown can tick while the layout state stays the same.
    val state by viewModel.state.collectAsState()
    val countDown by viewModel.countDownState.collectAsState()

    when (val current = state) {
        is PinContentState -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(current.code, style = MaterialTheme.typography.displayMedium)
            // A countdown past zero shows 0 rather than a negative number, so -3 s shows "0".
            // inWholeSeconds truncates, so 4.9 s shows "4".
            Text(countDown.inWholeSeconds.coerceAtLeast(0).toString(), style = MaterialTheme.typography.bodyLarge)
            // errorData is optional in the content state, so no error rows render when it is null.
            current.errorData?.global?.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = viewModel::generatePin,
                modifier = Modifier.fillMaxWidth(),
                enabled = !current.isGeneratingPin,
            ) {
                // While a PIN is being generated, the button is disabled and a spinner replaces
                // its label, so a second tap cannot send generatePin again.
                if (current.isGeneratingPin) CircularProgressIndicator() else Text(translations.translate("pin.show"))
            }
        }
        is PinErrorState -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
            Button(onClick = viewModel::loadPin, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("global.retry"))
            }
            OutlinedButton(onClick = { onBack(true) }, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("global.cancel"))
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
