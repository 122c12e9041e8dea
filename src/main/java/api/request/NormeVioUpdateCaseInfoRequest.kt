/*
 * Holds a partial update of case measurements and materials for the item named by normeVioItemId,
 * the only required field. The other seven fields default to null when missing from the serialized
 * input. nonNullCount counts the set optional values at construction and is transient, so it is
 * not serialized. It plays no part in equals, hashCode or toString, which all cover the eight
 * constructor values in declaration order.
 */
package api.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class NormeVioUpdateCaseInfoRequest(
    val bezelMaterial: String? = null,
    val caseDiameterX: Float? = null,
    val caseDiameterY: Float? = null,
    val dialNumbers: String? = null,
    val glass: String? = null,
    val thickness: Float? = null,
    val normeVioItemId: Long,
    val waterproof: String? = null,
) {
    // Number of optional fields that are set.
    @Transient
    val nonNullCount = arrayOf(bezelMaterial, caseDiameterX, caseDiameterY, dialNumbers, glass, thickness, waterproof).filterNotNull().size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeVioUpdateCaseInfoRequest) return false

        if (bezelMaterial != other.bezelMaterial) return false
        if (caseDiameterX != other.caseDiameterX) return false
        if (caseDiameterY != other.caseDiameterY) return false
        if (dialNumbers != other.dialNumbers) return false
        if (glass != other.glass) return false
        if (thickness != other.thickness) return false
        if (normeVioItemId != other.normeVioItemId) return false
        if (waterproof != other.waterproof) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls contribute 0, whether through Kotlin's nullable hashCode or the explicit elvis on
        // waterproof, so both styles give the same hash. With only normeVioItemId = 7 set, the
        // result is 7 * 31 = 217, because waterproof is folded in after it.
        var result = bezelMaterial.hashCode()
        result = 31 * result + caseDiameterX.hashCode()
        result = 31 * result + caseDiameterY.hashCode()
        result = 31 * result + dialNumbers.hashCode()
        result = 31 * result + glass.hashCode()
        result = 31 * result + thickness.hashCode()
        result = 31 * result + normeVioItemId.hashCode()
        result = 31 * result + (waterproof?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NormeVioUpdateCaseInfoRequest(" +
            "bezelMaterial=$bezelMaterial, " +
            "caseDiameterX=$caseDiameterX, " +
            "caseDiameterY=$caseDiameterY, " +
            "dialNumbers=$dialNumbers, " +
            "glass=$glass, " +
            "thickness=$thickness, " +
            "normeVioItemId=$normeVioItemId, " +
            "waterproof=$waterproof" +
            ")"
    }
    companion object
}
