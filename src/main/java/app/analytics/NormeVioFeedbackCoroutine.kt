/*
 * Holds one feedback request and sends it through whichever NormeVioApi is supplied when invoked.
 */
package app.analytics

import app.api.NormeVioApi
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest

class NormeVioFeedbackCoroutine(
    private val request: NormeVioSendFeedbackRequest,
) {
    suspend operator fun invoke(api: NormeVioApi) = api.sendNormeVioFeedback(request = request)
}
