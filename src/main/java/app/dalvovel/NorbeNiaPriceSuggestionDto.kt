/*
 * Groups three money amounts for a price suggestion: a minimum, a maximum and a suggested value,
 * all required when decoding.
 */
package app.dalvovel

import app.model.shared.MoneyDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaPriceSuggestionDto")
public data class NorbeNiaPriceSuggestionDto(
	public val maxPrice: MoneyDto,
	public val minPrice: MoneyDto,
	public val suggestedPrice: MoneyDto,
)
