/*
 * Carries four required values for resolving a product, serialized with kotlinx.serialization.
 * Equality and hashing compare all four by value, so two separately built requests with the same
 * fields are equal and count once as a set member or map key.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
class NormeVioResolveProductRequest(
    val caseMaterial: String,
    val dialColor: String,
    val manufacturerId: Long,
    val refId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeVioResolveProductRequest) return false
        if (caseMaterial != other.caseMaterial) return false
        if (dialColor != other.dialColor) return false
        if (manufacturerId != other.manufacturerId) return false
        if (refId != other.refId) return false
        return true
    }

    /**
     * Folds each field in declaration order with multiplier 31, so swapping caseMaterial and
     * dialColor values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = caseMaterial.hashCode()
        result = 31 * result + dialColor.hashCode()
        result = 31 * result + manufacturerId.hashCode()
        result = 31 * result + refId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NormeVioResolveProductRequest(" +
            "caseMaterial=$caseMaterial, " +
            "dialColor=$dialColor, " +
            "manufacturerId=$manufacturerId, " +
            "refId=$refId" +
            ")"
    }

    companion object
}
