package com.branerix.mobile.feature.checkouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checkout.CheckoutViewModel
import app.screens.ScreenContentLambda

/**
 * The checkouts screen of [controller], whose [viewModel] it shows: case 23 of the screens' shared
 * content.
 */
@Composable
internal fun CheckoutsScreen(viewModel: CheckoutViewModel, controller: CheckoutsController) {
    ScreenContentLambda(controller, 23).invoke(currentComposer, 0)
}
