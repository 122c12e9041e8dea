package com.branerix.mobile.feature.normevio.show.details

import app.analytics.OnboardingRepository
import app.callbacks3.NormeVioCategory
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import repository.WatchCollectionShowRepository

/** Whether the onboarding of [screen] has been seen. */
internal fun WatchCollectionShowRepository.showApi(screen: NormeVioCategory): StateFlow<Boolean> =
    observeOnboardingSeen(screen)

/**
 * Loads one collection item: loading first, then its details or the error. Throws
 * ClassCastException unless the repository is the app's OnboardingRepository.
 */
internal fun WatchCollectionShowRepository.getItemDetails(itemId: Long): Flow<RequestState<NormeVioGetItemResponse>> =
    requestFlow((this as OnboardingRepository).showApi) { api -> api.getNormeVioItem(itemId) }
