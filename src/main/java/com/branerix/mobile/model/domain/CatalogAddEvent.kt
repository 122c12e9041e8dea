package com.branerix.mobile.model.domain

/**
 * Outcome of adding an item: each case carries the collection item ID and whether it is owned.
 */
sealed interface CatalogAddEvent {

    /**
     * A catalog item in the user's collection, identified by its collection item ID.
     */
    data class AddedCatalogItem(
        val normeVioItemId: Long,
        val owned: Boolean,
    ) : CatalogAddEvent

    /**
     * A custom (non-catalog) item in the user's collection, identified by its collection item ID.
     */
    data class AddedCustomItem(
        val normeVioItemId: Long,
        val owned: Boolean
    ) : CatalogAddEvent
}
