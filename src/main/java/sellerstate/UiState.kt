package sellerstate

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import com.branerix.mobile.model.domain.ErrorData

/**
 * What the seller's offer list shows: nothing yet, the offers and drafts, or the error of the last
 * load.
 */
sealed interface UiState {
    data object IdleState : UiState

    data class OffersAndDrafts(
        val offers: List<NorbeNiaOfferDto>,
        val drafts: List<NorbeNiaOfferDto>,
    ) : UiState

    data class ErrorState(val errorData: ErrorData) : UiState
}
