package topmodelsui

import app.di.ExploreRepository
import app.explore.densityBucket
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsViewModel
import com.branerix.mobile.model.state.RequestResult
import topmodels.TopModelsState

/**
 * Loads the top models once and publishes them, or the error, as the view model's state.
 */
class TopModelsLoader(
    private val exploreRepository: ExploreRepository,
    private val viewModel: TopModelsViewModel,
) {
    suspend fun start() {
        // The images are asked for in the density bucket of the current display.
        val density = densityBucket(viewModel.context.resources.displayMetrics)
        viewModel._topModelsState.value = when (val result = exploreRepository.getTopModels(density)) {
            is RequestResult.SuccessResult -> TopModelsState.Loaded(result.data.models)
            is RequestResult.ErrorResult -> TopModelsState.Error
        }
    }
}
