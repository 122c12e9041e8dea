package navigation

import app.ui.components.TabItem

/**
 * One item of the tab bar: the tab it selects and its translated label.
 */
data class NavBarItem(val tabId: TabItem, val label: String)
