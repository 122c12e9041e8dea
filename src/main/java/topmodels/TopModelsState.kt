package topmodels

import com.branerix.mobile.model.api.response.Model

/** What the top models screen shows: placeholders while loading, the models, or an error. */
sealed interface TopModelsState {
    data object Loading : TopModelsState

    data class Loaded(val models: List<Model>) : TopModelsState

    data object Error : TopModelsState
}
