package productsearch

import app.model.shared.ProductDetailsDto
import app.productsearch2.ProductSearchEvent
import com.branerix.mobile.model.domain.ErrorData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The product search of the sell flow as its screen shows it: the typed query, the catalogue
 * products found for it (each once), the request's state, and the one-off events that the screen
 * turns into navigation.
 */
data class ProductSearchViewState(
    val query: String = "",
    val products: List<ProductDetailsDto> = emptyList(),
    val totalCount: Int = 0,
    val isLoading: Boolean = false,
    val error: ErrorData? = null,
    val events: SharedFlow<ProductSearchEvent> = MutableSharedFlow(),
)

/** What the user does on the product search. */
sealed interface ProductSearchUiAction {
    data class QueryChanged(val query: String) : ProductSearchUiAction

    /** The watch is not in the catalogue: the listing is started with a custom watch. */
    data object CreateCustomWatch : ProductSearchUiAction
}
