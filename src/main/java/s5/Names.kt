package s5

/** The sell tab's offers view model, under the name the compiled calls read it by. */
typealias j_2 = app.norbenia.NorbeNiaViewModel

/** The offers view model's list state, under the name the compiled calls read it by. */
val j_2.Z: kotlinx.coroutines.flow.StateFlow<sellerstate.UiState> get() = uiStateFlow
