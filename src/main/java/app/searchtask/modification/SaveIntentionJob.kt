/*
 * Saves a search task and reports the outcome as events. It may first save the global mail toggle,
 * then saves the intention as new or as an update, and finally emits a push-notification layer, a
 * dismiss or an error event.
 */
package app.searchtask.modification

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.model.state.RequestResult

internal class SaveIntentionJob(
    private val viewModel: SearchTaskModificationViewModel
) {
    suspend operator fun invoke() {
        // The toggle is saved only when a switch model exists, it is unchecked and mailEnabled is
        // true. For example, checked=false with mailEnabled=true saves it, and any other
        // combination skips it.
        viewModel._viewState.value.let { viewState ->
            viewState.mailSwitchDto?.takeIf { mailSwitchDto ->
                !mailSwitchDto.checked && viewState.mailEnabled
            }?.let {
                viewModel.saveGlobalToggle(it)
                // only save if user did not disable it
            }
        }

        // This when is used as an expression, so it must be exhaustive. SearchParamsRequest is
        // saved as new, and SearchRequest as an update.
        when (val result = when (val intention = viewModel.intention) {
            is SearchParamsRequest -> viewModel.saveNew(intention)
            is SearchRequest -> viewModel.saveUpdate(intention)
        }) {
            is RequestResult.SuccessResult -> {
                if (viewModel.shouldShowPushNotificationDialog) {

                    viewModel._events.emit(app.searchtask.modification.ShowPushNotificationLayer)

                    // Called only after the layer event has been emitted.
                    viewModel.notificationPermissionRepository.infoLayerShown()
                } else {
                    viewModel._events.emit(SearchTaskModificationAction.Dismiss)
                }
            }
            is RequestResult.ErrorResult -> {
                viewModel._events.emit(
                    ErrorState(
                        result.toErrorData(
                            translations = viewModel.localizationRepository.getTranslations()
                        )
                    )
                )
            }
        }

        // Runs after success or error, so set(false) happens on both outcomes.
        viewModel.set(false)
    }
}
