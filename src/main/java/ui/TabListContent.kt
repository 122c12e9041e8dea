package ui

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.viewcontroller.TabConfig

/**
 * The tabs of a tab row: one per entry of [tabList], selected when it is the shown tab; a tab whose
 * index stands in the badge list carries a badge.
 */
@Composable
fun ListContent(tabList: List<TabConfig>, tabs: ShowTabs, onTabSelected: (TabConfig) -> Unit) {
    tabList.forEach { tab ->
        Tab(
            selected = tab.index == tabs.selectedTab.index,
            onClick = { onTabSelected(tab) },
            text = {
                BadgedBox(badge = { if (tab.index in tabs.badgeList) Badge() }) {
                    Text(tab.title)
                }
            },
        )
    }
}
