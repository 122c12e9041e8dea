/*
 * Holds a loaded price response with the offered currencies; equals compares response, then
 * availableCurrencies, and hashCode gives response hash times 31 plus list hash, e.g. 2*31+5=67.
 */
package app.presets

import app.dalvovel.NorbeNiaPriceResponse

class PriceLoadedState(
    val response: NorbeNiaPriceResponse,
    val availableCurrencies: List<Any?>,
) : CurrencyViewState {
    override fun toString(): String =
        "Content(response=$response, availableCurrencies=$availableCurrencies)"

    override fun hashCode(): Int =
        response.hashCode() * 31 + availableCurrencies.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is PriceLoadedState) {
            false
        } else if (response != other.response) {
            false
        } else availableCurrencies == other.availableCurrencies
    }
}
