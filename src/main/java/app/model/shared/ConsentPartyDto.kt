/*
 * Serializable consent state for a single party.
 */
package app.model.shared

import kotlinx.serialization.Serializable

/**
 * A missing dataTransfer decodes as false.
 */
@Serializable
data class ConsentPartyDto (
    val hasConsent: Boolean,
    val id: Int,
    val label: String,
    val required: Boolean,
    val dataTransfer: Boolean = false,
)
