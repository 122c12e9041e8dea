/*
 * Holds serializable add-item form input and turns it into an add-item request, taking the
 * collection kind and entry source from the caller.
 */
package com.branerix.mobile.model.form

import api.request.NormeVioAddItemRequest
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import app.model.shared.MoneyDto
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class NormeVioAddItemFormRequest(
    val productId: Long,
    val isOwned: Boolean?,
    val isUnworn: Boolean?,
    val priceRange: PriceRange?
) {
    /**
     * Throws NullPointerException while either yes/no answer is still null; priceRange is left out
     * of the request.
     */
    fun toRequest(origin: CollectionKind, path: ItemEntrySource?): NormeVioAddItemRequest {
        return NormeVioAddItemRequest(
            productId = productId,
            owned = isOwned ?: throw NullPointerException(),
            unworn = isUnworn ?: throw NullPointerException(),
            origin = origin,
            path = path,
        )
    }

    @Serializable
    data class PriceRange(
        val max: MoneyDto,
        val mean: MoneyDto?,
        val min: MoneyDto
    )
}
