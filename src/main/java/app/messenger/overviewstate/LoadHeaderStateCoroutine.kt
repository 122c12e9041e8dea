package app.messenger.overviewstate

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel

/**
 * Loads the communications for the filter and query of the current header state.
 */
suspend fun MessengerOverviewViewModel.loadHeaderState(): Any? {
    // The header state is read once, so filter and query come from the same snapshot.
    val state = headerState.value
    return messengerRepository.getCommunications(state.filter, state.query)
}
