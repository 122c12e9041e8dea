package com.branerix.mobile.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.screens.ScreenContentLambda

/**
 * The profile screen of [controller]: case 6 of the screens' shared content.
 */
@Composable
fun ProfileScreen(controller: ProfileController) {
    ScreenContentLambda(controller, 6).invoke(currentComposer, 0)
}
