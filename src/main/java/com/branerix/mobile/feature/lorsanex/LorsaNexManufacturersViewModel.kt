package com.branerix.mobile.feature.lorsanex

import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import lorsanex.ManufacturersState

class LorsaNexManufacturersViewModel(
    val localizationRepository: LocalizationRepository,
    manufacturerRepository: ManufacturerRepository,
) : ViewModel() {

    private val _manufacturersState = MutableStateFlow<ManufacturersState>(ManufacturersState.Initial)
    val manufacturersState = _manufacturersState.asStateFlow()

    init {
        // State stays Initial until getManufacturers returns inside viewModelScope.
        viewModelScope.launch {
            _manufacturersState.value = ManufacturersState.Loaded(manufacturerRepository.getManufacturers())
        }
        // Called right after the launch, without waiting for the manufacturers to load.
        manufacturerRepository.observeLocale()
    }
}
