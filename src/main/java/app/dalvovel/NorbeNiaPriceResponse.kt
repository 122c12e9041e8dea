/*
 * Holds a serializable price result: the flag and the sales fee must be present when decoding,
 * while the price and the suggestion default to null.
 */
package app.dalvovel

import app.model.shared.MoneyDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaPriceResponse")
public data class NorbeNiaPriceResponse(
    public val isCheckoutCurrency: Boolean,
    public val price: MoneyDto? = null,
    public val salesFee: Double,
    public val suggestion: NorbeNiaPriceSuggestionDto? = null,
)
