package app.discover

import androidx.lifecycle.viewModelScope
import app.analytics.DiscoverViewModel as DiscoverRepositoryImpl
import app.analytics.SessionViewModel
import app.di.DiscoverRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.persistence.FeedReadyHintStore
import app.search3.WatchSearchViewModel
import app.ui.base.WebResult
import com.branerix.mobile.model.api.response.ExploreHint
import com.branerix.mobile.model.api.response.ExploreItemsResponse
import com.branerix.mobile.model.api.response.FeedReadyHint
import com.branerix.mobile.model.api.response.RecommendationsResponse
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.viewcontroller.TabConfig
import com.branerix.mobile.viewcontroller.TabViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Both repositories are cast to their concrete implementations in this class, so any other
 * implementation throws ClassCastException.
 */
class DiscoverViewModel(
    private val discoverRepository: DiscoverRepository,
    private val sessionRepository: SessionRepository,
) : BaseViewModel(), TabViewModel {

    // Start on the categories tab when the stored hint is set.
    private val initialTab: TabConfig = if (((discoverRepository as DiscoverRepositoryImpl).discoverDatasource as FeedReadyHintStore).showFeedReadyHint.value) CategoriesTab.INSTANCE else FeedTab.INSTANCE

    private val tabSelectionState = MutableStateFlow(
        ShowTabs(initialTab, emptyList(), true),
    )
    private val tabSelection = tabSelectionState.asStateFlow()
    /**
     * This order is the tab order returned by getTabList.
     */
    private val tabs = buildList<TabConfig> {
        add(FeedTab.INSTANCE)
        add(CategoriesTab.INSTANCE)
        add(LorsaNexTab.INSTANCE)
        add(PriceIndexTab.INSTANCE)
        add(VideosTab.INSTANCE)
    }

    private val selectedTabState = MutableStateFlow<TabConfig?>(null)
    private val selectedTab = selectedTabState.asStateFlow()

    private val _pendingRecommendations = MutableStateFlow<List<Watch>?>(null)
    val pendingRecommendations = _pendingRecommendations.asStateFlow()

    // The hint above the catalog and the hint that the personal feed is ready, as the home
    // endpoint last sent them.
    private val _catalogHint = MutableStateFlow<ExploreHint?>(null)
    val catalogHint = _catalogHint.asStateFlow()

    private val _feedReadyHint = MutableStateFlow<FeedReadyHint?>(null)
    val feedReadyHint = _feedReadyHint.asStateFlow()

    private val feedReadyHintStore: FeedReadyHintStore
        get() = (discoverRepository as DiscoverRepositoryImpl).discoverDatasource as FeedReadyHintStore

    // Released together with this view model.
    val tracker: WatchSearchViewModel = GlobalContext.get().get<WatchSearchViewModel>()

    override fun onCleared() {
        tracker.clear()
    }

    init {
        // Loads recommendations once at construction. Each session result triggers another load.
        viewModelScope.launch {
            refresh()
        }
        viewModelScope.launch {
            refreshHints()
        }

        // A new session and the end of a session both reload. collectLatest cancels a load still
        // running when a newer session result arrives.
        viewModelScope.launch {
            (sessionRepository as SessionViewModel).getSessionFlow()
                .collectLatest { result ->
                    when (result) {
                        is WebResult.WebSession,
                        is WebResult.WebSuccess,
                        -> refresh()
                    }
                }
        }

        // As the feed does, a changed currency or shipping country loads the recommendations again,
        // now priced in it.
        viewModelScope.launch {
            val localization = GlobalContext.get().get<LocalizationRepository>()
            combine(localization.languageSetting, localization.preferencesDatasource.targetShippingCountry) { _, _ -> }
                .drop(1)
                .collectLatest { refresh() }
        }

        // The Feed tab is selected while recommendations are non-empty. Null or an empty list
        // clears the selection. The session flow is combined in so the selection is recomputed on
        // every session emission.
        viewModelScope.launch {
            combine(
                (sessionRepository as SessionViewModel).getSessionFlow(),
                _pendingRecommendations,
            ) { _, recommendations ->
                recommendations
            }.collectLatest { recommendations ->
                selectedTabState.value = if (recommendations.isNullOrEmpty()) null else FeedTab.INSTANCE
            }
        }
    }

    /**
     * The feed-ready hint shows until it is confirmed once; confirming opens the feed.
     */
    val showFeedReadyHint: StateFlow<Boolean>
        get() = feedReadyHintStore.showFeedReadyHint

    fun confirmFeedReadyHint() {
        feedReadyHintStore.showFeedReadyHint.value = false
        onTabChanged(FeedTab.INSTANCE)
    }

    fun handleUiAction(uiAction: Recommendations) {
        tracker.onAction(uiAction.recommendationsAction)
    }

    private suspend fun refresh() {
        val repository = discoverRepository as DiscoverRepositoryImpl
        // Each emission replaces the pending list, so only the latest result is kept; loading and
        // failure leave no list.
        requestFlow(repository.exploreApi) { it.getInterestRecommendations() }
            .collectLatest { _pendingRecommendations.value = (it as? RequestResult.SuccessResult<RecommendationsResponse>)?.data?.watches }
    }

    /**
     * Only the hints of the home response are read here, so no items are asked for. Loading and
     * failure keep the hints of the last success.
     */
    private suspend fun refreshHints() {
        val repository = discoverRepository as DiscoverRepositoryImpl
        requestFlow(repository.exploreApi) { it.getHome(0) }
            .collectLatest { result ->
                val response = (result as? RequestResult.SuccessResult<ExploreItemsResponse>)?.data ?: return@collectLatest
                _catalogHint.value = response.hint
                _feedReadyHint.value = response.feedReadyHint
            }
    }

    override val tabList: List<TabConfig>
        get() = tabs

    override val tabState: StateFlow<ShowTabs>
        get() = tabSelection

    override fun onTabChanged(tabConfig: TabConfig) {
        tabSelectionState.value = ShowTabs(tabConfig, emptyList(), true)
    }
}
