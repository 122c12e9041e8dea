package app.checkout

import com.branerix.mobile.model.api.response.CheckoutsResponse
import com.branerix.mobile.model.state.RequestState

/** The user's checkouts as the checkouts screen shows them. */
sealed interface CheckoutViewedState {
    /** Nothing has been asked for yet. */
    data object Initial : CheckoutViewedState

    /** The latest state of the checkouts request: loading, the checkouts, or the error. */
    data class Loaded(val request: RequestState<CheckoutsResponse>) : CheckoutViewedState
}
