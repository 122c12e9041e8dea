package app.norbenia

import sellerstate.UiState

private class NorbeNiaToggleTask(
    private val viewModel: NorbeNiaViewModel,
    private val sellerId: Long,
    private val value: UiState.OffersAndDrafts
) {
    suspend fun execute() {
        // Shows idle while the status loads. On failure, the snapshot passed in is put back.
        viewModel.uiState.value = UiState.IdleState
        if (viewModel.norbeNiaRepository.loadSellerStatus(sellerId)) {
            viewModel.reloadIfLoggedIn()
        } else {
            viewModel.uiState.value = value
        }
    }
}
