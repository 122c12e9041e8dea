/*
 * Serializable hint whose type and listing id must appear in decoded input despite their defaults.
 */
package app.model.shared

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class HintDto(
    @Required
    val hintType: String = "",
    @Required
    val listingId: Long = 0,
    val text: HtmlText,
)
