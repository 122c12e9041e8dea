/*
 * Holds the error of a failed price load; equality and hash depend only on errorData, so two
 * errors with equal data compare equal.
 */
package app.presets

import com.branerix.mobile.model.domain.DomainError

class PriceErrorState(val errorData: DomainError) : CurrencyViewState {
    override fun toString(): String =
        "Error(errorData=$errorData)"

    override fun hashCode(): Int =
        errorData.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is PriceErrorState) {
           false
        } else errorData == other.errorData
    }
}
