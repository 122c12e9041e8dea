/*
 * Starts loading one manufacturer's models as soon as the view model is built and exposes the list
 * state as a read-only flow. Until a result arrives, the state holds ten placeholder entries. Each
 * request state the repository flow emits is handed to a LoadStateMapper bound to this view model.
 */
package com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels

import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import app.di.TrackingRepository
import app.explore.densityBucket
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import app.manufacturers.state.ManufacturersModelsModule as ListState
import app.manufacturers.state.LoadStateMapper
import app.manufacturers.state.Loading
import app.manufacturers.state.PreviewDefaults
import tracking.trackScreen
import app.analytics.SearchRepository3
import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

class ManufacturersModelsViewModel(val manufacturer: SearchManufacturer): ViewModel() {

  private val manufacturersRepository by inject<ManufacturerRepository>()
  val localizationRepository by inject<LocalizationRepository>()
  private val trackingRepository by inject<TrackingRepository>()

  // Ten placeholder items are shown until the models are loaded
  internal val _uiState = MutableStateFlow<ListState>(
    Loading(ArrayList(List(10) {
      PreviewDefaults.SECONDARY
    }))
  )

  /**
   * Read-only view for the UI; all writes go through the internal _uiState.
   */
  val uiState = _uiState.asStateFlow()

  init {
    // Runs in init, so the request starts at construction. The returned Job is not kept, and
    // collection stops at the latest when viewModelScope is cancelled.
    getModelsForManufacturer()
  }


  private fun getModelsForManufacturer(): Job {
    val displayMetrics = context.resources.displayMetrics
    // The display metrics are reduced to a density bucket, which is sent with the models request.
    val bucket = densityBucket(displayMetrics)
    // The result of map is discarded, so any change to the UI state has to happen inside the
    // mapper through the view model it is given.
    return manufacturersRepository.getModels(manufacturer.id, bucket)
            .onEach { LoadStateMapper(this@ManufacturersModelsViewModel).map(it) }
            .launchIn(viewModelScope)
  }

  fun trackScreen() {
    trackingRepository.trackScreen(TrackingScreen.MODELS)
  }
}

/** Loads the models of one manufacturer for the given density bucket: loading first, then the result. */
private fun ManufacturerRepository.getModels(manufacturerId: Int, density: Int): Flow<RequestState<ModelsResponse>> =
  requestFlow((this as SearchRepository3).searchApi) { it.getModels(manufacturerId, null, density) }
