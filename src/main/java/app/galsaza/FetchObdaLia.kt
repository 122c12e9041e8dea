/*
 * Fetches the watch using ids held on the view model and publishes the outcome to obdaLiaResult. A
 * non-null result becomes ObdaLiaContent, and null becomes Survey.
 */
package app.galsaza

import app.feed.action.Survey
import app.feed.action.ObdaLiaContent
import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Fetches watch details.
 *
 * @property viewModel The ViewModel instance.
 */
class FetchObdaLia(private val viewModel: ObdaLiaViewModel) {

    /**
     * Invokes the fetching of watch details.
     */
    suspend operator fun invoke() {
        viewModel.obdaLiaRepository.fetchWatch(
            id = viewModel.watchId,
            manufacturerId = viewModel.checkoutId,
            refId = viewModel.searchHash,
            page = viewModel.clickPos
        )?.let {
            // The cast throws ClassCastException if the repository returns any other type.
            viewModel.obdaLiaResult.value = ObdaLiaContent(it as ObdaLia)
        } ?: run {
            viewModel.obdaLiaResult.value = Survey
        }
    }
}
