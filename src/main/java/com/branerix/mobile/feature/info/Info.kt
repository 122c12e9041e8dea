package com.branerix.mobile.feature.info

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.browser.di.SellActionHandler
import app.catalog.watchhint.WatchScreenComposables
import app.impressum.AppVersionController

/**
 * The info page: the app version and the info entries. An entry's action is handled for this
 * controller with the given context (the controller's info actions, branch 22).
 */
@Composable
internal fun InfoController.Info(viewModel: AppVersionController, context: Context) {
    WatchScreenComposables.ScreenScaffold(viewModel, SellActionHandler(context, 22, this), currentComposer, 0)
}
