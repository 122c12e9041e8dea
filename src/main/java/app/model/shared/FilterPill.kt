package app.model.shared

import kotlinx.serialization.Serializable

/**
 * A filter the user has selected, shown as a pill: which group and category it belongs to, its
 * title and the text that describes the selection.
 */
@Serializable
data class FilterPill(
    val filterGroupId: String,
    val filterCategoryId: String,
    val title: String,
    val description: String,
)
