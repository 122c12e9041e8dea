/*
 * Holds the bottom navigation bar's state: which tab is selected, each tab's badge count, the
 * localized labels, and whether the bar is in its normal state. Each of these lives in a
 * MutableStateFlow that is exposed read-only, and tabBarState merges them into a single
 * ChronoTabBarState. The init block starts two coroutines on viewModelScope that keep the badges
 * and labels current. Tab positions from the UI are indexes into the companion's navBarItems list,
 * so that list's order drives both the bar layout and onTabChanged. trackTabInteraction reports
 * the matching analytics action for a tab.
 */
package com.branerix.mobile

import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import navigation.NavBarItem
import app.ui.components.TabItem
import org.koin.core.component.inject
import app.di.BadgeRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TrackingRepository

class ChronoTabViewModel : ViewModel() {
    internal val badgeRepository: BadgeRepository by inject()
    internal val localizationRepository: LocalizationRepository by inject()
    private val sessionRepository: SessionRepository by inject()
    private val trackingRepository: TrackingRepository by inject()

    /**
     * Starts on Explore, which is index 0 of navBarItems, so the first tab is selected before any
     * onTabChanged call.
     */
    private val _currentDestination = MutableStateFlow<TabItem>(TabItem.Explore)
    val currentDestination = _currentDestination.asStateFlow()

    /** The tab that the bottom navigation bar shows as selected. */
    val selectedTab: TabItem
        get() = currentDestination.value

    /**
     * Starts empty until the badge collector emits, so every tab shows no badge at first; a tab
     * can also map to null rather than a count.
     */
    internal val _badges = MutableStateFlow<Map<TabItem, Int?>>(emptyMap())
    val badges = _badges.asStateFlow()
    /**
     * Asks the session repository on every read and is not a flow, so a login change does not make
     * tabBarState emit.
     */
    val isLoggedIn: Boolean
        get() = sessionRepository.isLoggedIn()

    /**
     * Builds one NavBarItem per navBarItems entry, in that order, and looks up each label by its
     * translation key. The when is an expression and has no else branch, so adding a TabItem will
     * not compile until it gets a branch here and in trackTabInteraction.
     */
    internal fun items(): List<NavBarItem> =
        navBarItems.map { navBarItem ->
            NavBarItem(
                tabId = navBarItem,
                label =
                    when (navBarItem) {
                        TabItem.Explore ->
                            localizationRepository.getTranslations()
                                .translate("exploreView.title")
                        TabItem.Favorites ->
                            localizationRepository.getTranslations()
                                .translate("favoriteView.title")
                        TabItem.NormeVio ->
                            localizationRepository.getTranslations()
                                .translate("watch-collection.title")
                        TabItem.Sell ->
                            localizationRepository.getTranslations()
                                .translate("norbeNia.navBar.sell")
                        TabItem.MyChrono24 ->
                            localizationRepository.getTranslations()
                                .translate("myChrono24.title")
                    },
            )
        }

    /**
     * Calls items() while the object is being built, so localizationRepository must already
     * resolve at construction time.
     */
    internal val _navItems = MutableStateFlow<List<NavBarItem>>(items())
    val navItems = _navItems.asStateFlow()

    internal val _navigationBar = MutableStateFlow<NavigationBarState>(NavigationBarState.Normal)
    val navigationBar = _navigationBar.asStateFlow()

    /**
     * The tab bar as drawn, rebuilt whenever the items, the selected tab, the badges or the bar's
     * state change. Declared after the flows it combines, so they exist when it is built.
     */
    val tabBarState: Flow<ChronoTabBarState> =
        combine(navItems, currentDestination, badges, navigationBar) { items, selected, badges, bar ->
            ChronoTabBarState(items, selected, badges, bar == NavigationBarState.Normal)
        }

    /**
     * Runs after all the property initializers above it, so the state flows and tabBarState
     * already exist when the collectors start.
     */
    init {
        loadBadgeCounts()
        loadLocalizedNavItems()
    }

    /**
     * The new state is emitted from a coroutine, so it lands after this call returns; a StateFlow
     * ignores a value equal to its current one, so sending the same state again does nothing.
     */
    fun onNavigationBarChange(event: NavigationBarState) {
        viewModelScope.launch {
            _navigationBar.emit(event)
        }
    }

    /**
     * Position is an index into navBarItems, so 3 selects Sell; a position outside 0..4 throws
     * IndexOutOfBoundsException.
     */
    fun onTabChanged(position: Int) {
        _currentDestination.value = navBarItems[position]
    }

    private fun loadBadgeCounts() {
        viewModelScope.launch {
            // Every badge update of the repository is mapped to the tabs' counts.
            collectBadgeCounts()
        }
    }

    private fun loadLocalizedNavItems() {
        viewModelScope.launch {
            // Each language emission rebuilds every label. items() reads getTranslations()
            // rather than the emitted value. Collection lasts until viewModelScope is cancelled.
            collectLocalizedNavItems()
        }
    }

    /**
     * Sends the interactNavigation event with the tab-bar context and an action for each tab; for
     * example, Explore is reported as discover and MyChrono24 as myChrono.
     */
    fun trackTabInteraction(itemType: TabItem) {
        trackingRepository.trackEvent(AnalyticsEvent.interactNavigation) {
            this.tracking = TrackingContext.Companion.tabBar
            this.action =
                when (itemType) {
                    TabItem.Explore -> TrackingType.discover
                    TabItem.Favorites -> TrackingType.favorites
                    TabItem.NormeVio -> TrackingType.normeVio
                    TabItem.Sell -> TrackingType.sell
                    TabItem.MyChrono24 -> TrackingType.myChrono
                }
        }
    }

    companion object {
        /**
         * Fixed order from index 0 (Explore) to 4 (MyChrono24). It sets the label order in items()
         * and how positions map to tabs in onTabChanged.
         */
        internal val navBarItems: List<TabItem> =
            listOf(
                TabItem.Explore,
                TabItem.Favorites,
                TabItem.NormeVio,
                TabItem.Sell,
                TabItem.MyChrono24,
            )
    }
}
