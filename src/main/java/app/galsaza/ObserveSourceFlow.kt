package app.galsaza

import app.actions.CombineFlowTransform
import kotlinx.coroutines.flow.collectLatest

/**
 * Connects to the source flow and applies the results model.
 *
 * @property viewModel The ViewModel instance.
 */
class ObserveSourceFlow(private val viewModel: ObdaLiaViewModel) {

    /**
     * Collects the source flow.
     */
    suspend operator fun invoke() {
        val flow = CombineFlowTransform(viewModel.imagePagerRepository.channel, 1, viewModel)
        // collectLatest cancels an unfinished ResultsModel call when newer data arrives, so only
        // the latest is applied.
        flow.collectLatest { data ->
            val resultsModel = ResultsModel(viewModel)
            resultsModel(data)
        }
    }
}
