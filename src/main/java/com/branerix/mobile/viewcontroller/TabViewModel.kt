package com.branerix.mobile.viewcontroller

import kotlinx.coroutines.flow.StateFlow

/**
 * State holder of a TabViewController: the tabs, and the state whose current tab is shown.
 */
interface TabViewModel {
    val tabState: StateFlow<TabState>

    val tabList: List<TabConfig>

    fun onTabChanged(tabConfig: TabConfig)

    fun onTabSelected(tabConfig: TabConfig) = onTabChanged(tabConfig)
}
