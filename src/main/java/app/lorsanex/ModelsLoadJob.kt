package app.lorsanex

import app.analytics.SearchRepository3
import app.di.ManufacturerRepository
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import dc.I_2

suspend fun loadModels(
    repository: ManufacturerRepository,
    model: LorsaNexModelsViewModel,
    modelId: Int?
) {
    (repository as SearchRepository3).loadModels()

    // Models are read only after loadModels() returns. A null modelId is passed through to the
    // filter.
    I_2.e(
        repository.models,

        ModelsFilter(model, modelId, null)
    )
}
