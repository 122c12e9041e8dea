/*
 * Holds the top models state and starts loading it when constructed: init launches a
 * TopModelsLoader in viewModelScope and hands it the repository and this view model.
 */
package com.branerix.mobile.feature.explore.categories.modules.topmodels

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import app.di.ExploreRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import topmodelsui.TopModelsLoader
import topmodels.TopModelsState
import tracking.trackScreen

class TopModelsViewModel(
  exploreRepository: ExploreRepository,
  val localizationRepository: LocalizationRepository,
  val trackingRepository: TrackingRepository
) : ViewModel() {

  /**
   * Stays Loading until the loader started in init publishes a result.
   */
  internal val _topModelsState = MutableStateFlow<TopModelsState>(TopModelsState.Loading)

  val topModelsState = _topModelsState.asStateFlow()

  init {
    viewModelScope.launch { TopModelsLoader(exploreRepository, this@TopModelsViewModel).start() }
  }

  /**
   * Called by the controller on each attach, not by the view model itself.
   */
  fun trackScreen() {
    trackingRepository.trackScreen(TrackingScreen.TOP_MODELS)
  }
}
