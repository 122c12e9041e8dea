package com.branerix.mobile.feature.sell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browser.di.SellLaunchAction
import theme.LocalThemeContentColor

/**
 * The Sell tab's bar action: a new offer (launch branch 1 signs in first when needed).
 */
@Composable
internal fun SellNavBarActions(controller: SellController) {
    val onAdd = remember(controller) { SellLaunchAction(controller, 1) }
    IconButton(onClick = onAdd) {
        Icon(Icons.Filled.Add, contentDescription = null, tint = LocalThemeContentColor.current)
    }
}
