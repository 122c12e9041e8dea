package com.branerix.mobile

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.TabItem
import navigation.NavBarItem

/**
 * What the tab bar draws: the items in tab order, the selected tab, the badge count of each tab
 * that has one, and whether the bar is shown.
 */
data class ChronoTabBarState(
    val items: List<NavBarItem>,
    val selected: TabItem,
    val badges: Map<TabItem, Int?>,
    val visible: Boolean,
)

/**
 * The tab bar. A tap is tracked and selects its tab in the tab controller; a tap on the selected
 * tab pops that tab to its root. A hidden bar draws nothing.
 */
@Composable
fun ChronoTabBar(state: ChronoTabBarState) {
    if (!state.visible) return
    NavigationBar {
        for (item in state.items) {
            val isSelected = item.tabId == state.selected
            NavigationBarItem(
                selected = isSelected,
                onClick = {
                    RootController.tabController?.let { tabs ->
                        tabs.viewModel.trackTabInteraction(item.tabId)
                        tabs.select(item.tabId)
                    }
                },
                icon = {
                    BadgedBox(
                        badge = {
                            // A tab without a count, or with none, shows no badge.
                            val count = state.badges[item.tabId]
                            if (count != null && count > 0) {
                                Badge { Text(count.toString()) }
                            }
                        },
                    ) {
                        Icon(
                            if (isSelected) item.tabId.selectedIcon else item.tabId.icon,
                            contentDescription = item.label,
                        )
                    }
                },
                label = { Text(item.label) },
            )
        }
    }
}
