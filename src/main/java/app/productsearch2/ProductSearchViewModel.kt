/*
 * Holds the product search screen's state and its one-off events. Typed queries go through
 * performUiAction into search, which cancels any earlier search job and folds the repository's
 * loading, success and error states into viewStateFlow. The custom-watch action either emits
 * OpenNorbeNiaFunnel directly or, with the V2 toggle off, requests a web session whose states
 * StateChangeHandler turns into isLoading updates, OpenUrl events or toasts. All events pass
 * through the shared flow events, which the view state also carries so the screen can collect
 * them.
 */
package app.productsearch2

import androidx.lifecycle.viewModelScope
import app.analytics.CurrencyRepository
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import productsearch.ProductSearchUiAction
import productsearch.ProductSearchViewState
import kotlinx.coroutines.flow.onEach
import android.net.Uri
import androidx.lifecycle.a0_2
import api.request.norbenia.AdsFunnelOrigin
import app.analytics.FeatureToggleStore
import app.analytics.AuthUrlProvider as WebSessionHelper
import app.data.NetworkSettings
import app.di.FeatureToggleRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.ProductSearchRepository
import app.di.UrlRepository
import app.search.CustomWatchViewModel
import app.tracking3.Tracking
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import dc.I_2
import kotlinx.coroutines.flow.asSharedFlow

class ProductSearchViewModel(
    val origin: AdsFunnelOrigin,
    tracking: Tracking,
    productSearchRepository: ProductSearchRepository,
    featureToggleRepository: FeatureToggleRepository,
    localizationRepository: LocalizationRepository,
    val urlRepository: UrlRepository,
    val toastRepository: GlobalToastRepository,
) : CustomWatchViewModel(tracking, productSearchRepository, localizationRepository) {

    /**
     * Read by StateChangeHandler and by the search error branch to translate error data.
     */
    val localizationRepository2: LocalizationRepository = localizationRepository

    /**
     * Only StateChangeHandler sets this, during the web-session request; the search's own loading
     * flag lives in the view state.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    val events: MutableSharedFlow<ProductSearchEvent> = I_2.a(0, 0, null, 7)

    /**
     * Read-only view of events, collected by ProductRequestCollector and handed to the screen
     * through the initial view state.
     */
    val eventSource: SharedFlow<ProductSearchEvent> = events.asSharedFlow()

    /**
     * Read once at construction, so a later toggle change does not reach this view model; each
     * cast throws if the repository is of another type.
     */
    val norbeNiaFunnelV2Enabled: Boolean =
        ((featureToggleRepository as FeatureToggleStore).featureToggleDatasource as NetworkSettings)
            .toggles.value.enableNorbeNiaFunnelV2CustomWatch

    fun launchNorbeNiaFunnelObdaLia() {
        if (norbeNiaFunnelV2Enabled) {
            // V2 path: emits OpenNorbeNiaFunnel in the view model's scope instead of
            // requesting a web session.
            ac.D_2.q(a0_2.j(this), null, null, InitialLoadCoroutine(this), 3)
        } else {
            // Legacy path: assumes urlRepository is a WebSessionHelper and fails with a
            // ClassCastException otherwise.
            val webSessionHelper = urlRepository as WebSessionHelper
            // The origin's enum name ends the query string, appended as is.
            val uri = Uri.parse("/offer/watch-details.htm?originPortal=chrono24Android&origin=" + origin.name)
            val webSessionFlow = webSessionHelper.webSessionFlow(uri)
            // Each emitted state goes to a new StateChangeHandler; no job is kept, so every call
            // starts its own collection.
            I_2.k(webSessionFlow.onEach { StateChangeHandler(this)(it as RequestState<*>) }, a0_2.j(this))
        }
    }

    /**
     * The initial state already carries eventSource, so the screen can collect events from the
     * state it observes.
     */
    private val viewStateFlow = MutableStateFlow(ProductSearchViewState(events = eventSource))

    /** The search as the screen shows it. */
    val viewState: StateFlow<ProductSearchViewState> = viewStateFlow.asStateFlow()

    /**
     * The single running search; each non-blank query replaces it after cancelling the old one.
     */
    private var searchJob: Job? = null

    fun performUiAction(action: ProductSearchUiAction) {
        when (action) {
            is ProductSearchUiAction.QueryChanged -> search(action.query)
            ProductSearchUiAction.CreateCustomWatch -> {
                // The click is tracked before the funnel starts, whichever path the toggle picks.
                trackSearchCreateCustomWatchClick()
                launchNorbeNiaFunnelObdaLia()
            }
        }
    }

    /**
     * Keeps the typed text and searches the trimmed query; a newer query cancels the running
     * search, and a blank one clears the results.
     */
    private fun search(query: String) {
        // The untrimmed text is stored before the blank check, so a query of "  " stays in the
        // field while the results clear.
        viewStateFlow.update { it.copy(query = query) }
        // Cancelling first stops results of an older query from overwriting those of a newer one.
        searchJob?.cancel()
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            // A blank query resets results, count, loading and error; the cancelled job stays in
            // searchJob.
            viewStateFlow.update { it.copy(products = emptyList(), totalCount = 0, isLoading = false, error = null) }
            return
        }
        // Each emitted state replaces only some fields of the current state; a success leaves
        // error as it was, and an error keeps the last products.
        searchJob = (productSearchRepository as CurrencyRepository).searchProducts(trimmed).onEach { state ->
            viewStateFlow.update { current ->
                when (state) {
                    RequestState.LoadingState -> current.copy(isLoading = true, error = null)
                    is RequestResult.SuccessResult -> current.copy(
                        isLoading = false,
                        // A product listed twice is shown once, at its first place.
                        products = state.data.productSuggestions.distinctBy { it.productId },
                        totalCount = state.data.totalSuggestionsCount,
                    )
                    is RequestResult.ErrorResult -> current.copy(
                        isLoading = false,
                        error = state.toErrorData(localizationRepository2.getTranslations()),
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
