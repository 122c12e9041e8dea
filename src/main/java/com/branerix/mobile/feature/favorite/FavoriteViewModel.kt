/*
 * Holds the favorites screen's tab state as a read-only StateFlow over a private mutable one. Each
 * tab change publishes either visible tabs with a badge list or hidden tabs, depending on the
 * session's login state at that moment. A FavoriteLoader runs once in the view-model scope at
 * construction.
 */
package com.branerix.mobile.feature.favorite

import com.branerix.mobile.viewcontroller.HideTabs
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.viewcontroller.TabConfig
import com.branerix.mobile.viewcontroller.TabState
import com.branerix.mobile.viewcontroller.TabViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import app.favorite.FavoriteLoader
import app.favorite.NotepadTab
import app.favorite.SavedSearchTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.di.BadgeRepository
import app.di.SessionRepository

class FavoriteViewModel : ViewModel(), TabViewModel {

    /**
     * Tabs start visible on NotepadTab with no badges until the first onTabChanged.
     */
    val _tabState = MutableStateFlow<TabState>(ShowTabs(currentTab = NotepadTab, badgeList = emptyList(), false))
    override val tabState: StateFlow<TabState> = _tabState.asStateFlow()
    override val tabList: List<TabConfig> = listOf(NotepadTab, SavedSearchTab)
    val badgeRepository: BadgeRepository by inject()
    val sessionRepository: SessionRepository by inject()
    val isLoggedIn: Boolean
        get() = sessionRepository.isLoggedIn()

    init {
        viewModelScope.launch {
            FavoriteLoader(this@FavoriteViewModel).invoke()
        }
    }

    /**
     * The badge list is listOf(1) when the user state's search count is positive (3 searches gives
     * [1]) and empty at 0 or below; it is read anew on every tab change.
     */
    val badgeList: List<Int>
        get() = if (badgeRepository.userState.value.searches > 0) {
            listOf(1)
        } else {
            emptyList()
        }

    override fun onTabChanged(tabConfig: TabConfig) {
        // Logged-out users get HideTabs, which carries only the selected tab, so no badges are
        // computed for them.
        _tabState.value = if (isLoggedIn) {
            ShowTabs(currentTab = tabConfig, badgeList = badgeList, false)
        } else {
            HideTabs(currentTab = tabConfig)
        }
    }
}
