/*
 * Emits one Unit signal into the view model's replayed response flow.
 */
package editnote

suspend fun ResponseEmitter(
    viewModel: EditNoteDataViewModel
) {
    viewModel.responseChannel.emit(Unit)
}
