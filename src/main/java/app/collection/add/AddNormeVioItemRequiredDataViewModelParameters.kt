package app.collection.add

import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource

/**
 * The product to add, the collection it goes to and, when known, where the adding started.
 */
data class AddNormeVioItemRequiredDataViewModelParameters(
    val productId: Long,
    val origin: CollectionKind,
    val path: ItemEntrySource? = null,
)
