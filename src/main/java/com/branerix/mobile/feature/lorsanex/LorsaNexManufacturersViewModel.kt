/*
 * Holds the manufacturer list's state, starting at ManufacturersLoading, and launches the load
 * from init.
 */
package com.branerix.mobile.feature.lorsanex

import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import app.lorsanex.ManufacturersLoading
import app.lorsanex.ManufacturersState
import app.lorsanex.loadManufacturers

class LorsaNexManufacturersViewModel(
    val localizationRepository: LocalizationRepository,
    manufacturerRepository: ManufacturerRepository,
) : ViewModel() {

    @JvmField
    val _manufacturersState = MutableStateFlow<ManufacturersState>(ManufacturersLoading)
    val manufacturersState = _manufacturersState.asStateFlow()

    init {
        // State stays Loading until the manufacturers arrive inside viewModelScope.
        viewModelScope.launch {
            // The label is needed because inside launch, this is the coroutine scope.
            loadManufacturers(manufacturerRepository, this@LorsaNexManufacturersViewModel)
        }
    }
}
