/*
 * Holds the models list state, starting at ModelsLoading, and loads it from init for one
 * manufacturer id.
 */
package com.branerix.mobile.feature.lorsanex

import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import app.lorsanex.ModelsLoading
import app.lorsanex.ModelsState
import app.lorsanex.loadModels

class LorsaNexModelsViewModel(
    manufacturerId: Int?,
    val localizationRepository: LocalizationRepository,
    manufacturerRepository: ManufacturerRepository,
) : ViewModel() {

    @JvmField
    val _modelsState = MutableStateFlow<ModelsState>(ModelsLoading)
    val modelsState = _modelsState.asStateFlow()

    init {
        // State stays Loading until the models arrive. manufacturerId may be null.
        viewModelScope.launch {
            // The label picks the view model, not the coroutine scope that this refers to inside
            // launch.
            loadModels(manufacturerRepository, this@LorsaNexModelsViewModel, manufacturerId)
        }
    }
}
