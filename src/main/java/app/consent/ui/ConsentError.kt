package app.consent.ui

import com.branerix.mobile.model.domain.ErrorData

/**
 * Failure variant of ConsentUiState. It carries only the error details.
 */
data class ConsentError(
    val errorData: ErrorData,
) : ConsentUiState {
    // An error state carries no content, so this cast always fails.
    override fun toContentState(): ConsentContent = this as ConsentContent

    /**
     * Printed as "Error(...)". A property added later must also be added here by hand.
     */
    override fun toString(): String = "Error(errorData=$errorData)"
}
