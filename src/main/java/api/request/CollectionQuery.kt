package api.request

import kotlinx.serialization.Serializable

/**
 * A message about one collection item: the item's id and the text sent.
 */
@Serializable
data class CollectionQuery(
    val itemId: Long,
    val query: String,
)
