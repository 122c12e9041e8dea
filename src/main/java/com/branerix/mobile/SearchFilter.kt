/*
 * Describes a search by manufacturer, watch, reference, model and used-or-new state, with value
 * equality written by hand; equals, hashCode and toString also cover the mutable manufacturerId,
 * so setting it after storing the filter in a hash set or map changes its hash.
 */
package com.branerix.mobile

import com.branerix.mobile.model.domain.UsedOrNew

class SearchFilter(
    val manufacturer: String?,
    val watchId: Long?,
    val refId: String?,
    val modelId: Int?,
    val usedOrNew: UsedOrNew?
) : SearchAction() {

    // Set after construction, but still part of equality and the string form.
    var manufacturerId: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilter) return false
        return manufacturer == other.manufacturer &&
            manufacturerId == other.manufacturerId &&
            watchId == other.watchId &&
            refId == other.refId &&
            modelId == other.modelId &&
            usedOrNew == other.usedOrNew
    }

    override fun hashCode(): Int {
        // Null fields count as 0; with only modelId = 5 set, the result is 5, then 5 * 31 + 0 =
        // 155.
        var result = manufacturer?.hashCode() ?: 0
        result = result * 31 + (manufacturerId?.hashCode() ?: 0)
        result = result * 31 + (watchId?.hashCode() ?: 0)
        result = result * 31 + (refId?.hashCode() ?: 0)
        result = result * 31 + (modelId?.hashCode() ?: 0)
        result = result * 31 + (usedOrNew?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Search(manufacturer=$manufacturer, manufacturerId=$manufacturerId, watchId=$watchId, refId=$refId, modelId=$modelId, usedOrNew=$usedOrNew)"
}
