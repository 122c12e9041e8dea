/*
 * Reacts to each state of one request. While it loads, the screen content is marked busy and the
 * image upload screen is set visible; both are cleared otherwise. An error result shows a failure
 * toast, and a success result emits a refresh through the screen visibility store.
 */
package app.evsatec.imageupload

import app.analytics.FailureToastPresenter
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.update

class ImageUploadStateHandler2(
    private val viewModel: ImageUploadViewModel,
    private val state: ImageUploadContent,
) : suspend (Any?) -> Any? {
    /**
     * An argument that is not a RequestState throws ClassCastException.
     */
    override suspend fun invoke(p1: Any?): Any? = invoke(p1 as RequestState<*>)

    suspend fun invoke(requestState: RequestState<*>) {
        // Mirror busy state into the screen content and screen visibility store.
        viewModel.uiState.update {
            // Writes the content captured at construction, not the current value of uiState.
            state.copy(isBusy = requestState is RequestState.LoadingState)
        }
        var screenVisibilityStore = viewModel.calvoNorComponent as ScreenVisibilityStore
        screenVisibilityStore.setScreenVisible(ScreenType.ImageUpload, requestState is RequestState.LoadingState)
        when (requestState) {
            is RequestResult.ErrorResult -> {
                (viewModel.globalToastRepository as FailureToastPresenter).onFailure(requestState)
            }

            is RequestResult.SuccessResult<*> -> {
                screenVisibilityStore.emitRefresh()
            }

            else -> {
            }
        }
    }
}
