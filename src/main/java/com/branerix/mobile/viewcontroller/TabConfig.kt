package com.branerix.mobile.viewcontroller

import androidx.compose.runtime.Composable

/**
 * One tab of a TabViewController. index is the position of the tab's child controller in the
 * controller's children.
 */
interface TabConfig {
    val index: Int

    /** The tab's title, in the translations of the composition. */
    val title: String
        @Composable get
}
