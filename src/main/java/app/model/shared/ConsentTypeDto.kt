/*
 * Serializable consent category holding its own state and its nested parties.
 */
package app.model.shared

import kotlinx.serialization.Serializable

/**
 * Absent parties decode as an empty list.
 */
@Serializable
data class ConsentTypeDto(
    val id: Int,

    val description: String,

    val required: Boolean,

    val hasConsent: Boolean,

    val title: String,

    val parties: List<ConsentPartyDto> = emptyList(),
)
