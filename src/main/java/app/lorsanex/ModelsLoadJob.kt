package app.lorsanex

import app.analytics.SearchRepository3
import app.di.ManufacturerRepository
import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import dc.I_2

suspend fun loadModels(
    repository: ManufacturerRepository,
    model: LorsaNexModelsViewModel,
    modelId: Int?
) {
    (repository as SearchRepository3).loadItemsForDisplay()

    // Models are read only after loadItemsForDisplay() returns. A null modelId is passed through to the
    // filter.
    I_2.e(
        repository.searchState,

        ModelsFilter(model, modelId, null) as suspend (RequestState<ModelsResponse>) -> Unit
    )
}
