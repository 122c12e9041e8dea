package com.branerix.mobile.feature.explore

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.children
import com.branerix.mobile.R
import com.branerix.mobile.SearchEvent
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.explore.feed.FeedController
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController
import com.branerix.mobile.feature.explore.lorsanex.LorsaNexTabController
import com.branerix.mobile.feature.explore.youtube.VideosTabController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.util.QueryParamsFactory
import com.branerix.mobile.viewcontroller.TabViewController
import composeview.bindContent
import app.discover.DiscoverLayout
import discover.DiscoverUiAction
import app.discover.DiscoverViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.UrlRepository
import com.branerix.mobile.SearchAction
import search.SearchViewState
import app.ui6.SearchField
import app.ui6.TrailingAction
import util.hideKeyboard

class DiscoverController : TabViewController() {

    /**
     * NONE mode does no locking, so the view model must only be first read from a single thread.
     */
    override val viewModel: DiscoverViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DiscoverViewModel(
            tracker = DiscoverPageTracker(searchTracker = SearchPageTracker()),
            urlRepository = getKoin().get(),
        )
    }

    /**
     * The first read happens in init, so Koin is queried while the controller is being
     * constructed.
     */
    private val urlRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UrlRepository>() }

    /**
     * Children are registered during construction, before any view exists.
     */
    init {
        addChildController(FeedController())
        addChildController(CategoriesTabController())
        addChildController(LorsaNexTabController())
        // chronopulse.htm is appended to the base URL as an already-encoded path segment, without
        // re-escaping.
        addChildController(
            PriceIndexTabWebController(
                urlRepository.baseUrl()
                    .buildUpon()
                    .appendEncodedPath("chronopulse.htm")
                    .build(),
            ),
        )
        addChildController(VideosTabController())
    }

    // The search field is the first child of the navigation bar's title container.
    val inputField: SearchField?
        get() = getNavBarDescriptor().navigationBar?.binding
            ?.titleContainer
            ?.children
            ?.firstOrNull() as? SearchField

    override fun attachedView() {
        super.attachedView()
        // The collection is scoped to this controller, and every search event from the tracker can
        // push a result screen.
        viewModel.tracker.searchEventFlow.onEach { search(it) }.launchIn(this)
    }

    override fun createView(context: Context): ViewGroup {
        val layout = DiscoverLayout(context, null)
        val binding = layout.binding
        binding.composeHint.bindContent(this, false) {
            HintForCatalog(viewModel = viewModel)
        }
        // The tab row shows currentTabIndex and sends taps back through setTabIndex.
        binding.composeTabs.bindContent(this, false) {
            HintForCatalogTabs(
                selectedPosition = currentTabIndex,
                onTabSelected = { setTabIndex(tabIndex = it) },
            )
        }
        binding.composeFeedReadyHint.bindContent(this, false) {
            FeedReadyHint(viewModel = viewModel)
        }
        binding.composeRecommendations.bindContent(this, false) {
            DiscoverRecommendations(
                viewModel = viewModel,
                onShowWatch = { watchId, hotLabel -> showWatch(watchId, hotLabel) },
            )
        }
        return layout
    }

    /**
     * Null when no view exists yet or the view is not a DiscoverLayout.
     */
    override fun contentView(): ViewGroup? = (view as? DiscoverLayout)?.binding?.content

    override fun getNavBarDescriptor() = super.getNavBarDescriptor().apply {
        titleViewFactory = {
            SearchField(it).apply {
                onRequestFocus = {
                    viewModel.handleUiAction(DiscoverUiAction.Search(SearchAction.RequestFocus))
                }
                onTextChanged = { newQuery ->
                    viewModel.handleUiAction(DiscoverUiAction.Search(SearchAction.TypedText(newQuery)))
                }
                // The entered text is ignored here, since SearchClicked carries no query.
                onEnter = { _ ->
                    context?.hideKeyboard()
                    viewModel.handleUiAction(DiscoverUiAction.Search(SearchAction.SearchClicked))
                }
                trailingAction = TrailingAction(
                    iconRes = R.drawable.ic_camera_outlet,
                    onClick = { navigationPush(WsController(), true) },
                )
            }
        }
    }

    override fun backPressed(): Boolean {
        // Outside of the active state a back press only resets the search.
        when (viewModel.tracker.searchBarState.viewState.value) {
            is SearchViewState.Active -> Unit
            else -> {
                // Returning true consumes the press, so no screen is popped; the field loses focus
                // and is emptied.
                viewModel.handleUiAction(DiscoverUiAction.Search(SearchAction.BackPressed))
                inputField?.clearFocus()
                inputField?.setText("")
                return true
            }
        }
        // Only the Active state reaches the default back handling.
        return super.backPressed()
    }

    fun search(action: SearchEvent) {
        hideKeyboard()
        // Any other event maps to null, and nothing is pushed.
        val queryParams = when (action) {
            is SearchEvent.SearchWithParams -> QueryParamsFactory.from(action.parameters)
            is SearchEvent.SearchFilter -> QueryParamsFactory.build { update(filter = action.filter) }
            is SearchEvent.ShowSearchResult -> action.queryParams
            else -> null
        }
        queryParams?.let { navigationPush(SearchResultController(it), true) }
    }

    /**
     * hotLabel may be null and is passed through to the watch screen.
     */
    fun showWatch(watchId: Long, hotLabel: String?) {
        hideKeyboard()
        navigationPush(
            ObdaLiaController(
                watchId = watchId,
                hotLabel = hotLabel,
            ),
            true,
        )
    }
}
