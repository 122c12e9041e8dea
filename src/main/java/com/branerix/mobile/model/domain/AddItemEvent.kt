package com.branerix.mobile.model.domain

import api.request.NormeVioAddCustomItemRequest
import app.model.shared.ProductDetailsDto

/**
 * Either a resolved product with its custom item request, or an item already in the collection.
 */
sealed interface AddItemEvent {

    /**
     * A resolved product together with the custom item request describing it.
     */
    data class ResolvedProduct(
        val customItem: NormeVioAddCustomItemRequest,
        val product: ProductDetailsDto,
    ) : AddItemEvent

    /**
     * An item in the user's collection, identified by its collection item ID.
     */
    data class AddedItem(
        val normeVioItemId: Long,
        val owned: Boolean,
    ) : AddItemEvent
}
