package com.branerix.mobile.feature.normevio.add.entrypoint

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen of the add flow: its content over the whole screen, kept clear of the bottom system
 * bar when [showBottomBar] is set.
 */
@Composable
fun BaseScreen(showBottomBar: Boolean, content: @Composable () -> Unit) {
    Box(modifier = if (showBottomBar) Modifier.fillMaxSize().navigationBarsPadding() else Modifier.fillMaxSize()) {
        content()
    }
}
