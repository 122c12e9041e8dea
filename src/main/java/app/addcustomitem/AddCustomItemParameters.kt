/*
 * Carries the collection kind an add-custom-item screen starts from, with equality and hashing
 * based only on that kind, so instances with equal origins are interchangeable.
 */
package app.addcustomitem

import app.model.shared.CollectionKind

class AddCustomItemParameters(@JvmField val origin: CollectionKind) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCustomItemParameters) return false
        return origin == other.origin
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "AddNormeVioCustomItemRequiredDataViewModelParameters(origin=$origin)"
    }
}
