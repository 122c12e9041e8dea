/*
 * Hosts the discover screen as a tab controller with five child tabs, a search field in the
 * navigation bar, and compose-built hints and recommendations. Field input is forwarded to
 * DiscoverViewModel as SearchAction values wrapped in Recommendations. The view model's tracker
 * emits search events, which search(action) turns into a pushed SearchResultController. While the
 * tracker's state is not idle, back resets the search instead of leaving. Picking a recommended
 * watch pushes ObdaLiaController, and the field's camera button pushes WsController.
 */
package com.branerix.mobile.feature.explore

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.children
import com.branerix.mobile.R
import com.branerix.mobile.SearchAction as SearchEvent
import com.branerix.mobile.SearchFilter
import com.branerix.mobile.SearchWithParams
import com.branerix.mobile.ShowSearchResult
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.explore.feed.FeedController
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController
import com.branerix.mobile.feature.explore.lorsanex.LorsaNexTabController
import com.branerix.mobile.feature.explore.youtube.VideosTabController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.api.shared.SearchParameters
import app.pointer.lambda.DispatchLambda
import app.search3.WatchSearchViewModel
import app.model.shared.SearchType
import com.branerix.mobile.viewcontroller.TabViewController
import ui.setComposeContent as bindContent
import ui.TabsScreen
import app.discover.DiscoverLayout
import app.discover.DiscoverTabContent
import androidx.compose.runtime.currentComposer
import app.discover.Recommendations
import app.discover.DiscoverViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.UrlRepository
import search.SearchAction
import search.UICapabilityState
import app.ui6.SearchField
import app.ui6.TrailingAction
import app.catalog.watchhint.hideKeyboard

class DiscoverController : TabViewController() {

    /**
     * Built on first access without locking, with both repositories resolved from Koin.
     */
    override val viewModel: DiscoverViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DiscoverViewModel(
            discoverRepository = getKoin().get(),
            sessionRepository = getKoin().get(),
        )
    }

    /**
     * First read inside init, so Koin must already be started when this controller is constructed.
     */
    private val urlRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UrlRepository>() }

    init {
        addChildController(FeedController())
        addChildController(CategoriesTabController())
        addChildController(LorsaNexTabController())
        // The price index tab loads the repository's base URL with the encoded segment
        // chronopulse.htm appended to its path.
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

    // The search field is the first child of the navigation bar's centre container.
    val inputField: SearchField?
        get() = getNavBarDescriptor().navigationBar?.navigationViews
            ?.centerContainer
            ?.children
            ?.firstOrNull() as? SearchField

    override fun attachedView() {
        super.attachedView()
        // The controller itself is the scope here; each attach starts another collection that
        // hands every tracker event to search(action).
        viewModel.tracker.events.onEach { search(it) }.launchIn(this)
    }

    /**
     * Binds four compose views inside DiscoverLayout to this controller; the recommendations view
     * also hosts the search overlay content.
     */
    override fun createView(context: Context): ViewGroup {
        val layout = DiscoverLayout(context, null)
        val binding = layout.binding
        binding.composeHint.bindContent(this, false) {
            HintForCatalog(viewModel = viewModel)
        }
        binding.composeTabs.bindContent(this, false) {
            TabsScreen(viewModel)
        }
        binding.composeFeedReadyHint.bindContent(this, false) {
            FeedReadyHint(viewModel = viewModel)
        }
        binding.composeRecommendations.bindContent(this, false) {
            DiscoverRecommendations(
                viewModel = viewModel,
                onShowWatch = { watchId, hotLabel -> showWatch(watchId, hotLabel) },
            )
            // The search field's overlay: its suggestions, recent and popular searches.
            DiscoverTabContent(this, 3).invoke(currentComposer, 0)
        }
        return layout
    }

    /**
     * Null when the view is absent or is not a DiscoverLayout, for example before createView has
     * run.
     */
    override fun contentView(): ViewGroup? = (view as? DiscoverLayout)?.binding?.content

    override fun getNavBarDescriptor() = super.getNavBarDescriptor().apply {
        // A fresh SearchField is made each time the factory runs; inputField finds it by its place
        // as first child of the bar's centre container.
        titleViewFactory = {
            SearchField(it).apply {
                onRequestFocus = {
                    viewModel.handleUiAction(Recommendations(SearchAction.Open.Empty))
                }
                // Every edit reaches the view model, which is how it learns the query text.
                onTextChanged = { newQuery ->
                    viewModel.handleUiAction(Recommendations(SearchAction.TextChanged(newQuery)))
                }
                // Submit carries no text, so the submitted query is whatever the last TextChanged
                // action supplied.
                onEnter = { _ ->
                    context?.hideKeyboard()
                    viewModel.handleUiAction(Recommendations(SearchAction.Submit))
                }
                // The camera icon opens WsController instead of searching.
                trailingAction = TrailingAction(
                    iconRes = R.drawable.ic_camera_outlet,
                    onClick = { navigationPush(WsController(), true) },
                )
            }
        }
    }

    override fun backPressed(): Boolean {
        // While suggestions or results show, a back press only resets the search.
        when (viewModel.tracker.uiState.value) {
            is UICapabilityState.Idle -> Unit
            else -> {
                // inputField is looked up again for each call and is null if the bar holds no
                // SearchField, so the clearing steps can be skipped silently while true is still
                // returned.
                viewModel.handleUiAction(Recommendations(SearchAction.Reset))
                inputField?.clearFocus()
                inputField?.text = ""
                return true
            }
        }
        // Only the idle state reaches the default back handling.
        return super.backPressed()
    }

    fun search(action: SearchEvent) {
        hideKeyboard()
        // SearchWithParams passes its parameters through, and SearchFilter builds query parameters
        // by running DispatchLambda over the builder. ShowSearchResult becomes a Watch keyword
        // search on its query. Any other event gives null, so the keyboard is hidden but nothing
        // is pushed.
        val queryParams = when (action) {
            is SearchWithParams -> action.params
            is SearchFilter -> SearchParameters(QueryParams.build { DispatchLambda(action, 25, null).invoke(this) })
            is ShowSearchResult -> SearchParameters(WatchSearchViewModel.SearchKeywords(action.query, SearchType.Watch))
            else -> null
        }
        queryParams?.let { navigationPush(SearchResultController(it), true) }
    }

    /**
     * A search submitted in the search field: the field is cleared before the results screen is
     * pushed.
     */
    fun search(searchParameters: SearchParameters) {
        // Unlike search(action), which leaves the field as it is, this overload clears focus and
        // text before pushing.
        hideKeyboard()
        inputField?.clearFocus()
        inputField?.text = ""
        navigationPush(SearchResultController(searchParameters), true)
    }

    /**
     * hotLabel may be null and is passed through to the watch screen.
     */
    fun showWatch(watchId: Long, hotLabel: String?) {
        // As in both search overloads, the keyboard is hidden before the new screen is pushed.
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
