package app.model.shared

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.serialization.Serializable

/**
 * A filter the user has selected, shown as a pill: which group and category it belongs to, its
 * title, the text that describes the selection, the search parameters it adds and its tracking.
 */
@Serializable
data class FilterPill(
    val filterGroupId: String,
    val filterCategoryId: String,
    val title: String,
    val description: String,
    val searchParameters: SearchParameters,
    val tracking: Tracking? = null,
)
