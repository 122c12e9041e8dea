/*
 * Turns each request state of the listing-images load into the image-upload UI state and writes it
 * straight into the view model's uiState. It also tells the shared component whether the screen is
 * loading. A success result becomes one upload-success entry per image, each with a fresh id from
 * the view model's counter. That list then goes through the view model's placeholder step before
 * it is shown.
 */
package app.evsatec.imageupload

import app.calvonor.ScreenType
import app.dalvovel.NorbeNiaListingImagesResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.UploadState

/**
 * Processes [RequestState] emissions of the image upload and maps
 * them to the state shown by the image-upload screen.
 */
class ImageUploadStateHandler(private val viewModel: ImageUploadViewModel) {

    suspend fun handle(requestState: RequestState<NorbeNiaListingImagesResponse>) {
        // Runs on every emission, so the flag is true only while loading and goes back to false as
        // soon as an error or a success arrives.
        viewModel.calvoNorComponent.setScreenVisible(ScreenType.ImageUpload, requestState is RequestState.LoadingState)

        viewModel.uiState.value = when (requestState) {
            RequestState.LoadingState -> ImageUploadLoading
            is RequestResult.ErrorResult -> ImageUploadError(
                requestState.toErrorData(viewModel.localizationRepository.getTranslations())
            )
            is RequestResult.SuccessResult -> {
                // incrementAndGet hands out the next counter value, so ids keep growing across
                // repeated results instead of restarting; two images arriving when the counter is
                // at 5 get 6 and 7.
                val uploadStates = requestState.data.images.map { image ->
                    UploadState.UploadSuccess(
                        image.url,
                        image.id,
                        viewModel.idCounter.incrementAndGet()
                    )
                }

                val imagesWithPlaceholder = viewModel.ensurePlaceholder(uploadStates)

                ImageUploadContent(
                    hint = requestState.data.hintModel,
                    imageStates = imagesWithPlaceholder,
                    isBusy = false
                )
            }
        }
    }
}
