/*
 * Holds a partial update of caliber data for the item named by normeVioItemId, the only required
 * field. Every other field defaults to null when absent from the serialized form. nonNullCount is
 * computed at construction from the six optional fields and marked transient, so it is never
 * written out. It is also left out of equals, hashCode and toString, which cover all seven
 * constructor values.
 */
package api.request

import app.model.shared.FrequencyDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class NormeVioUpdateCaliberInfoRequest(
    val baseCaliber: String? = null,
    val caliber: String? = null,
    val frequency: FrequencyDto? = null,
    val jewelNumber: Int? = null,
    val movementType: String? = null,
    val powerReserve: Int? = null,
    val normeVioItemId: Long,
) {
    // Number of optional fields that are set.
    @Transient
    val nonNullCount = arrayOf(baseCaliber, caliber, frequency, jewelNumber, movementType, powerReserve).filterNotNull().size

    /**
     * Compares all seven constructor values; the frequency comparison relies on FrequencyDto's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeVioUpdateCaliberInfoRequest) return false
        if (baseCaliber != other.baseCaliber) return false
        if (caliber != other.caliber) return false
        if (frequency != other.frequency) return false
        if (jewelNumber != other.jewelNumber) return false
        if (movementType != other.movementType) return false
        if (powerReserve != other.powerReserve) return false
        if (normeVioItemId != other.normeVioItemId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0 through Kotlin's nullable hashCode, so a request with only
        // normeVioItemId = 5 set hashes to 31*0 + 5 = 5.
        var result = baseCaliber.hashCode()
        result = 31 * result + caliber.hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + jewelNumber.hashCode()
        result = 31 * result + movementType.hashCode()
        result = 31 * result + powerReserve.hashCode()
        result = 31 * result + normeVioItemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NormeVioUpdateCaliberInfoRequest(" +
            "baseCaliber=$baseCaliber, " +
            "caliber=$caliber, " +
            "frequency=$frequency, " +
            "jewelNumber=$jewelNumber, " +
            "movementType=$movementType, " +
            "powerReserve=$powerReserve, " +
            "normeVioItemId=$normeVioItemId" +
            ")"
    }
    companion object
}
