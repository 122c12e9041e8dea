package app.galsaza

import app.feed.action.Survey
import app.feed.action.ObdaLiaContent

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
        // A null result from fetchWatch publishes Survey instead of details, so observers always
        // receive one of the two.
        viewModel.obdaLiaRepository.fetchWatch(
            watchId = viewModel.watchId,
            sellerId = viewModel.sellerId,
            clickPos = viewModel.clickPos,
            pageNumber = viewModel.pageNumber
        )?.let {
            viewModel.obdaLiaResult.value = ObdaLiaContent(it)
        } ?: run {
            viewModel.obdaLiaResult.value = Survey
        }
    }
}
