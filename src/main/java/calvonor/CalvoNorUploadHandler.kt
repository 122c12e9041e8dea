package calvonor

import android.net.Uri
import app.analytics.FailureToastPresenter
import app.calvonor.ScreenType
import app.talrora.CalvoNorViewModel
import app.talrora.Content
import com.branerix.mobile.model.api.response.ImageUploadResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.UploadState
import kotlin.coroutines.Continuation

/**
 * Handles each state of the upload of [file] into the security picture slot [localId] (0 the first, 1 the second):
 * the slot shows the upload while it runs and the uploaded picture after it; a failed upload empties the slot again
 * and shows the failure.
 */
class CalvoNorUploadHandler(
    private val viewModel: CalvoNorViewModel,
    private val localId: Long,
    private val file: FileData,
) : suspend (Any?) -> Any? {

    /** The form the compiled callers use, with the continuation of the creating call last. */
    constructor(viewModel: CalvoNorViewModel, localId: Long, file: FileData, continuation: Continuation<*>?) :
        this(viewModel, localId, file)

    override suspend fun invoke(p1: Any?): Any? {
        val state = p1 as RequestState<*>
        // The security pictures section is busy while the upload runs.
        viewModel.calvoNorComponent.setScreenVisible(ScreenType.SecurityImages, state is RequestState.LoadingState)
        when (state) {
            RequestState.LoadingState -> replace(UploadState.Uploading(localId))
            is RequestResult.ErrorResult -> {
                viewModel.selectImage(localId)
                (viewModel.globalToastRepository as FailureToastPresenter).onFailure(state)
            }
            is RequestResult.SuccessResult<*> ->
                replace(UploadState.UploadSuccess(Uri.fromFile(file.file), (state.data as ImageUploadResponse).id, localId))
        }
        return Unit
    }

    private fun replace(image: UploadState) {
        val current = viewModel.contentState.value as? Content ?: return
        viewModel.contentState.value = current.copy(
            firstImage = if (localId == 0L) image else current.firstImage,
            secondImage = if (localId == 1L) image else current.secondImage,
        )
    }
}
