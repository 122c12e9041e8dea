package app.effects

import androidx.compose.runtime.Composable
import app.ui.ScreenHelpers

/** Shows [contentParamsClosure] in the screen's content container. */
@Composable
fun updateComposeEffect(contentParamsClosure: @Composable () -> Unit) {
    ScreenHelpers.contentContainer(contentParamsClosure)
}
