package com.branerix.mobile.feature.lorsanex

import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import lorsanex.ModelsState

class LorsaNexModelsViewModel(
    manufacturerId: Int?,
    val localizationRepository: LocalizationRepository,
    manufacturerRepository: ManufacturerRepository,
) : ViewModel() {

    private val _modelsState = MutableStateFlow<ModelsState>(ModelsState.Initial)
    val modelsState = _modelsState.asStateFlow()

    init {
        // State stays Initial until getModels returns. manufacturerId may be null.
        viewModelScope.launch {
            _modelsState.value = ModelsState.Loaded(manufacturerRepository.getModels(manufacturerId))
        }
    }
}
