/*
 * A tab state carrying only the current tab, with no badges or scrolling flag.
 */
package com.branerix.mobile.viewcontroller

data class HideTabs(override val currentTab: TabConfig) : TabState
