/*
 * Models each kind of row a listing can hold. Because the interface is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.branerix.mobile.model.domain

sealed interface ListingItem {
    data class Teaser(val teaser: com.branerix.mobile.model.api.response.Teaser) : ListingItem
    data class Watch(
        val watch: com.branerix.mobile.model.api.shared.Watch,
        val isPending: Boolean
    ) : ListingItem
    /**
     * A single shared instance that carries no data.
     */
    object Placeholder : ListingItem
    data class JalnoRa(
        val jalnoRa: com.branerix.mobile.model.api.shared.JalnoRa
    ) : ListingItem
}
