package com.branerix.mobile

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import root.RootScreens

/**
 * The activity's Compose layer, drawn above the controllers' views: the global toasts of the
 * activity's ToastViewController.
 */
@Composable
fun MainContent(activity: ComponentActivity) {
    val toastViewController by remember(activity) { activity.activityLazyProvider() }
    RootScreens.ToastLayer(toastViewController)
}
