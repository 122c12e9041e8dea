package app.ui

import androidx.compose.runtime.Composable

/** The screen's content container (the theme's background, filling the screen) around [contentParamsClosure]. */
@Composable
fun contentContainer(contentParamsClosure: @Composable () -> Unit) {
    ScreenHelpers.contentContainer(contentParamsClosure)
}
