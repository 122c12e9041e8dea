/*
 * Turns each security-images request state into the screen state stored in contentState, and
 * passes true to setScreenVisible only while the request is loading.
 */
package app.talrora

import app.calvonor.ScreenType
import app.dalvovel.NorbeNiaSecurityImagesResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.UploadState

class StateCollector(private val viewModel: CalvoNorViewModel) {
    suspend fun emit(value: RequestState<NorbeNiaSecurityImagesResponse>) {
        viewModel.calvoNorComponent.setScreenVisible(
            ScreenType.SecurityImages,
            value is RequestState.LoadingState
        )

        // Errors are mapped with the current translations; a successful load always starts with
        // isSubmitting false.
        val uiState = when (value) {
            is RequestState.LoadingState -> CalvoNorLoading
            is RequestResult.ErrorResult -> Error(
                value.toErrorData(viewModel.localizationRepository.getTranslations())
            )

            is RequestResult.SuccessResult -> {
                val response = value.data
                // Each slot keeps its index: a present image becomes UploadSuccess with that
                // index, and a missing one becomes WaitingForSelection. For example, firstImage
                // present and secondImage null yields UploadSuccess(url, id, 0) and
                // WaitingForSelection(1).
                Content(
                    firstImage = response.firstImage?.let {
                        UploadState.UploadSuccess(
                            it.url,
                            it.id,
                            0
                        )
                    } ?: UploadState.WaitingForSelection(0),
                    secondImage = response.secondImage?.let {
                        UploadState.UploadSuccess(
                            it.url,
                            it.id,
                            1
                        )
                    } ?: UploadState.WaitingForSelection(1),
                    firstChallenge = response.firstChallenge,
                    secondChallenge = response.secondChallenge,
                    isSubmitting = false,
                )
            }
        }

        // The new state replaces the whole value, so any earlier Content, including one being
        // submitted, is overwritten.
        viewModel.contentState.value = uiState
    }
}
