/*
 * Fetches the user's mail settings. On failure it emits an ErrorState event whose text comes from
 * the current translations. On success it copies the returned switch model into the view state,
 * and the copy keeps every other field unchanged.
 */
package app.searchtask.modification

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.model.state.RequestResult

internal class LoadMailSettingsJob(
    private val viewModel: SearchTaskModificationViewModel
) {
    suspend operator fun invoke() {
        when (val result = viewModel.userSettingsRepository.getMailSettings()) {
            is RequestResult.ErrorResult -> viewModel._events.emit(
                ErrorState(
                    errorData = result.toErrorData(
                        translations = viewModel.localizationRepository.getTranslations()
                    )
                )
            )
            is RequestResult.SuccessResult -> viewModel._viewState.value =
                viewModel._viewState.value.copy(
                    mailSwitchDto = result.data.switchModel
                )
        }

        // Both branches reach this line, so set(false) runs whether the load succeeded or failed.
        viewModel.set(false)
    }
}
