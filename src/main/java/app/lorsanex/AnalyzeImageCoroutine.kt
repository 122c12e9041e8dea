/*
 * Runs the controller's image analysis for one captured file on the main dispatcher and returns
 * its response, or null when the analysis gives none.
 */
package app.lorsanex

import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.domain.FileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AnalyzeImageCoroutine(
    private val controller: WsController,
    private val image: FileData
) {
    suspend operator fun invoke(): LorsaNexResponse? {
        val response = withContext(Dispatchers.Main) {
            controller.analyzeImage(image)
        }

        return response
    }
}
