/*
 * Keeps the notepad view state in sync by combining auth state, notepad request state and
 * chronography state, and writing a new view state on each combined emission. The session check
 * comes first, so a session without extras shows LoggedOut whatever the notepad request state is.
 * collect() keeps this suspend call running for as long as the combined flows emit.
 */
package app.favorite.notepad

import app.model.shared.hasExtra
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class NotepadDataLoader(private val viewModel: NotepadViewModel) {
    suspend operator fun invoke() {
        combine(
            viewModel.sessionRepository.authState,
            viewModel.notepadRepository.notepadState,
            viewModel.chronographyRepository.state
        ) { session, state, chronographyState ->
            viewModel._viewState.value = when {
                // A null session also counts as logged out.
                session?.hasExtra() != true -> LoggedOut(
                    chronographyState.map { it.watch },
                    viewModel.favoritesState.value
                )

                state == RequestState.LoadingState -> viewModel.mapLoading()
                state is RequestResult.ErrorResult -> Failure(
                    state.toErrorData(
                        viewModel.localizationRepository.getTranslations()
                    )
                )

                state is RequestResult.SuccessResult -> viewModel.mapSuccess(state)
                // Any other state leaves the current view state untouched
                else -> return@combine
            }
        }.collect()
    }
}
