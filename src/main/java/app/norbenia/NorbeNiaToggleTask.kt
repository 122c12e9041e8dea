/*
 * Runs one repository call for an id taken from the offers-and-drafts state, shows idle meanwhile,
 * then reloads on a true result or restores the saved state.
 */
package app.norbenia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellerstate.UiState

/** Deletes the seller's draft [draftId] from the offers and drafts shown, then loads them again. */
fun NorbeNiaViewModel.deleteDraft(draftId: Long) {
    // Precondition: the current state must be OffersAndDrafts, or this cast throws.
    val value = uiState.value as UiState.OffersAndDrafts
    viewModelScope.launch { NorbeNiaToggleTask(this@deleteDraft, draftId, value).execute() }
}

private class NorbeNiaToggleTask(
    private val viewModel: NorbeNiaViewModel,
    private val sellerId: Long,
    private val value: UiState.OffersAndDrafts
) {
    suspend fun execute() {
        viewModel.uiState.value = UiState.IdleState
        if (viewModel.norbeNiaRepository.loadSellerStatus(sellerId)) {
            viewModel.reloadIfLoggedIn()
        } else {
            viewModel.uiState.value = value
        }
    }
}
