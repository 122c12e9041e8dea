package app.di

import api.request.LorsaNexFeedbackRequest
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult

/**
 * The watch scanner's results and the feedback on them.
 */
interface LorsaNexRepository {
    /** Sends the captured image to the scanner and returns what it recognised. */
    suspend fun analyzeImage(image: FileData): RequestResult<LorsaNexResponse>

    /** Sends feedback on a scan result; the answer is not awaited. */
    fun submitFeedback(feedback: LorsaNexFeedbackRequest)
}
