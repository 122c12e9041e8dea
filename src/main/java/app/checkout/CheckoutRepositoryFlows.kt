package app.checkout

import app.di.CheckoutRepository
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Requests the user's checkouts and writes each state of the request (loading, then the result)
 * into [flow]; a successful result is also kept as the repository's latest checkouts.
 */
internal suspend fun CheckoutRepository.observeState(flow: MutableStateFlow<CheckoutViewedState>) {
    val repository = this as app.analytics.CheckoutRepository
    requestFlow(repository.checkoutApi) { it.getCheckoutItems() }.collect { state ->
        if (state is RequestResult.SuccessResult) {
            repository.latestCheckouts.value = state.data.checkouts
        }
        flow.value = CheckoutViewedState.Loaded(state)
    }
}

/** Keeps [flow] at the checkouts that are in mediation, as the latest successful request gave them. */
internal suspend fun CheckoutRepository.observeMediationState(flow: MutableStateFlow<List<CheckoutItem>>) {
    (this as app.analytics.CheckoutRepository).latestCheckouts.filterNotNull().collect { checkouts ->
        flow.value = checkouts.filter { it.mediation }
    }
}
