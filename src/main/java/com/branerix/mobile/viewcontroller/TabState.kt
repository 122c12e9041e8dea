package com.branerix.mobile.viewcontroller

/**
 * What a TabViewController shows: ShowTabs with the tab bar, HideTabs without it.
 */
interface TabState {
    val currentTab: TabConfig

    val selectedTab: TabConfig
        get() = currentTab
}
