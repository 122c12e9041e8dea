/*
 * Shows search results as a Compose screen backed by SearchViewModel, which is built from the
 * parameters passed in and then owns any later parameter changes. The navigation bar holds a
 * SearchField whose focus, typing and enter key send Recommendations actions to the view model,
 * plus a save-search button. On each attach, two coroutines collect the view model's search and
 * alert flows to open detail screens, error dialogs or new result screens, and the current UI
 * state decides which screen view is tracked. Back clears an active search before default
 * handling.
 */
package com.branerix.mobile.feature.search

import android.content.Context
import android.net.Uri
import androidx.core.view.children
import app.catalog.watchhint.hideKeyboard
import app.marker.EmptySearch
import app.marker.FailureNoContent
import app.marker.ProductSearchContent
import app.marker.Recommendations
import app.marker.SearchContent
import app.marker.SearchStatus
import app.search2.SearchViewModel
import app.search2.createSearchTask
import app.search4.ClearSearch
import app.search4.ResetSearch
import search.UICapabilityState.Idle as SearchAlert
import app.search4.Suggestions
import app.search4.TextTyped
import app.dorsavel.ui.createClickableImageView
import navigation.showController
import app.ui.helpers.dispatchNavigate
import app.ui.navigation.NavigationState
import app.ui.util.openCustomTab
import app.ui6.SearchField
import app.ui6.TrailingAction
import com.branerix.mobile.feature.search.filters.FilterNavigationController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.util.extractWatchFilter
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permission.registerPermissionLauncher
import com.branerix.mobile.model.api.shared.SearchParameters

class SearchResultController(initialSearchParams: SearchParameters) : ViewController() {
    /**
     * Created lazily from the parameters this controller was built with; later searches change
     * viewModel.searchParameters(), not this argument.
     */
    val viewModel: SearchViewModel by viewModelsFactory { initialSearchParams }

    init {
        titleKey = "searchResult.title"
        isExclusiveInNavigationStack = true
    }

    override fun createView(context: Context) = this.createComposeView(context) {
        SearchResultScreenContent(
            viewModel = viewModel,
            onItemClick = ::onItemClick,
            onCarouselItemClick = ::onCarouselItemClick,
            onFavoriteWatch = ::onFavoriteWatch,
            onModelClick = ::onModelClick,
            onFilterClick = ::onFilterClick,
            onOpenWebView = ::onOpenWebView,
            onOpenExternalBrowser = ::onOpenExternalBrowser
        )
    }

    // The search field is the first child of the navigation bar's container
    private val inputField: SearchField?
        get() = getNavBarDescriptor().navigationBar?.navigationViews?.centerContainer?.children?.firstOrNull() as? SearchField

    /**
     * Registered only on first use and only when an activityResultRegistry exists, so it can be
     * null. A denied request increments the notification permission request count; a grant does
     * nothing here.
     */
    private val permissionRequestLauncher by lazy {
        this.activityResultRegistry?.let {
            it.registerPermissionLauncher { isGranted: Boolean ->
                if (!isGranted)
                    viewModel.notificationPermissionRepository.incrementRequestCount()
            }
        }
    }

    override fun backPressed(): Boolean {
        // While the search field is open (its home or a search), back clears the search, drops focus
        // and the keyboard, and consumes the press. Only with the field idle does default back
        // handling run.
        return if (viewModel.alertBus.uiState.value !is SearchAlert) {
            // Clears through the Recommendations path, then resetCallback (set in attachedView)
            // removes focus from the field before the keyboard is hidden.
            viewModel.handleAction(Recommendations(ClearSearch))
            viewModel.resetCallback.invoke()
            hideKeyboard()
            true
        } else {
            super.backPressed()
        }
    }

    override fun attachedView() {
        super.attachedView()

        // A Success opens the watch detail with its hash and click position, and
        // BatchProgressState is ignored.
        launch {
            viewModel.searchFlow.collect { newSearchParams ->
                when (newSearchParams) {
                    is SearchCoroutines.BatchProgressState -> {}
                    is SearchCoroutines.Success -> {
                        onItemClick(
                            id = newSearchParams.watchId,
                            searchHash = newSearchParams.searchHash,
                            clickPos = newSearchParams.clickPos
                        )
                    }
                    is SearchCoroutines.Failure -> {
                        // The shared isNotifyBatchDialogOpen flag lets only one error dialog show
                        // at a time. Further Failures while it is open are dropped, and dismissing
                        // the dialog clears the flag.
                        if (!viewModel.searchManager.isNotifyBatchDialogOpen) {
                            viewModel.searchManager.isNotifyBatchDialogOpen = true
                            showDialog(defaultErrorAlertDialogWithOk(
                                context = context,
                                titleKey = newSearchParams.titleKey,
                                messageKey = newSearchParams.messageKey,
                                doOnDismiss = {
                                    viewModel.searchManager.isNotifyBatchDialogOpen = false
                                }
                            ))
                        }
                    }
                }
            }
        }

        // Each alert event carries SearchParameters, which open in a new result screen through
        // onModelClick.
        launch {
            viewModel.alertBus.events.collect { searchAlternate ->
                onModelClick(searchAlternate)
            }
        }

        // Tracking runs once per attach from the state at that moment. Content tracks the list
        // view only when its status is Results, an empty search tracks the empty state, product
        // content tracks the model-variant screen, and a failure tracks nothing.
        when(val state = viewModel.uiState.value){
            is SearchContent -> {
                when(state.status){
                    SearchStatus.Results -> {
                        viewModel.trackListView(
                            resultInfo = state.resultInfo?.searchResult,
                            searchParameters = viewModel.searchParameters()
                        )
                    }
                    else -> {}
                }
            }
            is EmptySearch -> {
                dispatchNavigate(viewModel.trackers.trackingRepository, TrackingScreen.WATCH_RESULTS_EMPTY_STATE)
            }
            is ProductSearchContent -> {
                val resultInfo = viewModel.currentResultInfo()
                viewModel.trackers.trackingRepository.trackScreen(TrackingScreen.MODEL_RESULTS_VARIANT) {
                    parametersWithCommonActionArguments(
                        resultInfo = resultInfo
                    )
                }
            }
            is FailureNoContent -> {}
        }

        // Reset on every attach so backPressed can drop focus from the current search field.
        // inputField is null when the container's first child is not a SearchField.
        viewModel.resetCallback = {
            inputField?.clearFocus()
        }
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // Returning from seller or filter modals does not track here. The filter controller tracks
        // through its onDismiss callback instead.
        if (modal !is SellerOverviewController
            && modal !is SellerImprintController
            && modal !is FilterNavigationController) {
            viewModel.trackListView(
                resultInfo = viewModel.currentResultInfo(),
                searchParameters = viewModel.searchParameters()
            )
        }
    }

    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            titleViewFactory = {
                SearchField(it).apply {
                    // Focus requests suggestions only when the field already has non-blank text.
                    // The query comes from searchTextState, or an empty string if that is null,
                    // and the search type comes from the current parameters' watch filter.
                    onRequestFocus = {
                        if (!text.isNullOrBlank()) {
                            viewModel.handleAction(
                                action = Recommendations(
                                    Suggestions(
                                        query = viewModel.searchTextState.value ?: "",
                                        searchType = viewModel.searchParameters().extractWatchFilter().classify()
                                    )
                                )
                            )
                        }
                    }
                    // Every change, including clearing the field, is sent as TextTyped with the
                    // new text.
                    onTextChanged = { newQuery ->
                        viewModel.handleAction(Recommendations(TextTyped(newQuery)))
                    }
                    onEnter = { newQuery -> // Hide the keyboard and submit the current search text
                        context?.hideKeyboard()
                        viewModel.trackers.trackingRepository.trackEvent(eventName = TrackingEventName.search) {
                            parametersWithCommonActionArguments(
                                value = newQuery
                            )
                        }
                        viewModel.handleAction(Recommendations(ResetSearch))
                    }
                    // The trailing icon pushes WsController on top of this screen.
                    trailingAction = TrailingAction(2131231041) {
                        navigationPush(WsController(), true)
                    }
                }
            }
            // The only navigation bar item saves the current search.
            this.setItems(
                listOf({ ctx: Context ->
                    createClickableImageView(ctx, 2131231262) {
                        saveSearch()
                    }
                })
            )
        }
    }

    /**
     * Pushes a new result screen, so each model or alert search gets its own view model built from
     * these parameters and leaves this screen's search unchanged.
     */
    fun onModelClick(modelParameters: SearchParameters) {
        navigationPush(
            SearchResultController(modelParameters),
            true
        )
    }

    fun onFilterClick() {
        // The filter screen starts from the current parameters and search task. Applying filters
        // calls viewModel.applySearchParameters, and dismissing re-tracks the list view.
        val controller = FilterNavigationController(
            searchParameters = viewModel.searchParameters(),
            searchTask = viewModel.searchTask,
            searchDescription = viewModel.currentResultInfo()?.description,
            onApplyFilters = viewModel::applySearchParameters,
            onDismiss = {
                viewModel.trackListView(
                    resultInfo = viewModel.currentResultInfo(),
                    searchParameters = viewModel.searchParameters()
                )
            }
        )
        showController(controller, true)
    }

    fun onFavoriteWatch(id: Long, searchHash: String?, clickPos: Int?) {
        // The toggle runs in a coroutine and receives the permission launcher, which may be null
        // when no activity result registry was available.
        launch {
            toggleFavorite(id, notificationPermissionLauncher = permissionRequestLauncher, source = searchHash, position = clickPos)
        }
    }

    /**
     * Also reached from a Success emission in searchFlow, passing the search hash and click
     * position through to the detail screen.
     */
    fun onItemClick(id: Long, searchHash: String?, clickPos: Int) {
        navigationPush(
            controller = ObdaLiaController(
                watchId = id,
                searchHash = searchHash,
                clickPos = clickPos
            ), animated = true
        )
    }

    fun onCarouselItemClick(id: Long) {
        // Carousel items open the detail with only the id, without a search hash or position.
        navigationPush(ObdaLiaController(id), true)
    }

    fun onOpenWebView(url: Uri) {
        navigationPush(WebController(uri = url), true)
    }

    fun onOpenExternalBrowser(uri: Uri) {
        // Does nothing when the view or its context is absent.
        this.view?.context?.openCustomTab(uri = uri)
    }

    fun saveSearch(): Job {
        // Returns the launched Job so a caller can wait on or cancel the save; the navigation bar
        // button ignores it.
        return launch {
            createSearchTask()
        }
    }
}
