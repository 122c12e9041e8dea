/*
 * A tab state carrying the current tab, badge integers and a scrollable flag.
 */
package com.branerix.mobile.viewcontroller

data class ShowTabs(override val currentTab: TabConfig, val badgeList: List<Int>, val scrollable: Boolean) : TabState
