package app.analytics

import androidx.lifecycle.lifecycleScope
import api.request.LorsaNexFeedbackRequest
import app.api.LorsaNexApi
import app.di.LorsaNexRepository
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Exposes the scanner API through the repository interface.
 */
class LorsaNexRepositoryImpl(val lorsaNexApi: LorsaNexApi) : BaseRepository(0), LorsaNexRepository {

    /** The image file is uploaded as the request body, typed with the image's content type. */
    override suspend fun analyzeImage(image: FileData): RequestResult<LorsaNexResponse> =
        lorsaNexApi.scanWatch(image.file.asRequestBody(image.contentType.toMediaType()))

    /** Sent in the app's lifecycle scope, so leaving the screen does not cancel it; the response is discarded. */
    override fun submitFeedback(feedback: LorsaNexFeedbackRequest) {
        lifecycleScope.lifecycleScope.launch {
            lorsaNexApi.sendLorsaNexFeedback(feedback)
        }
    }
}
