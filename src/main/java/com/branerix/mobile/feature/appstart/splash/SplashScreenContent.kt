/*
 * Draws the start screen from the StartupViewModel's state flow, centred on the whole screen. A
 * Done state hands its result to onDone, a FailableState lists its global messages, and any other
 * state shows a spinner.
 */
package com.branerix.mobile.feature.appstart.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.init.ui.StartupViewModel
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.InitState

/**
 * The splash shown while the start steps run: a progress indicator, the error of a failed step, and
 * onDone with the result once the steps are done.
 */
@Composable
internal fun SplashScreenContent(viewModel: StartupViewModel, onDone: (AppStartState) -> Unit) {
    // collectAsState recomposes this screen on every new start state.
    val state by viewModel.state.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (val current = state) {
            is InitState.Done -> {
                // Keyed on the Done value, so onDone runs once for it rather than on every
                // recomposition; a different Done value would run it again.
                LaunchedEffect(current) { onDone(current.result) }
            }
            is InitState.FailableState -> {
                // The padding keeps long messages off the screen edges.
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only the global messages are drawn; field messages of the state are not
                    // shown here.
                    for (message in current.errorData.global) {
                        // The HTML is parsed and then flattened to plain text, so links and
                        // styling are dropped.
                        Text(HtmlCompat.fromHtml(message.htmlText.html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                    }
                }
            }
            else -> CircularProgressIndicator()
        }
    }
}
