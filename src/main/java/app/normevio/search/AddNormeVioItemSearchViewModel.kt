package app.normevio.search

import app.api.ProductSuggestionApi
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.search.tracking.SearchTracker
import app.model.shared.ProductDetailsDto
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * The catalogue search of the collection's add flow as its screen shows it: the typed text, the
 * products found for the last search, the request's state.
 */
data class AddNormeVioItemSearchUiState(
    val searchString: String = "",
    val products: List<ProductDetailsDto> = emptyList(),
    val totalCount: Int = 0,
    val isLoading: Boolean = false,
    val error: ErrorData? = null,
)

/**
 * Searches the catalogue for the watch to add; the search step is tracked as the search screen.
 */
class AddNormeVioItemSearchViewModel(
    trackingRepository: TrackingRepository,
) : BaseViewModel() {

    private val tracker = SearchTracker(trackingRepository)

    private val state = MutableStateFlow(AddNormeVioItemSearchUiState())
    val uiState: StateFlow<AddNormeVioItemSearchUiState> = state.asStateFlow()

    private var searchJob: Job? = null

    fun trackSearchScreen() = tracker.trackSearchScreen()

    /** Keeps the typed text; the search runs when it is requested. */
    fun updateSearchString(text: String) {
        state.update { it.copy(searchString = text) }
    }

    /**
     * Searches the typed text, trimmed; a newer search cancels the running one, and blank text
     * clears the results.
     */
    fun updateSearchTrigger() {
        searchJob?.cancel()
        val query = state.value.searchString.trim()
        if (query.isEmpty()) {
            state.update { it.copy(products = emptyList(), totalCount = 0, isLoading = false, error = null) }
            return
        }
        searchJob = requestFlow(get<ProductSuggestionApi>()) { api ->
            api.searchProducts(emptyList(), emptyList(), emptyList(), query)
        }.onEach { result ->
            state.update { current ->
                when (result) {
                    RequestState.LoadingState -> current.copy(isLoading = true, error = null)
                    is RequestResult.SuccessResult -> current.copy(
                        isLoading = false,
                        products = result.data.productSuggestions,
                        totalCount = result.data.totalSuggestionsCount,
                    )
                    is RequestResult.ErrorResult -> current.copy(
                        isLoading = false,
                        error = result.toErrorData(get<LocalizationRepository>().getTranslations()),
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
