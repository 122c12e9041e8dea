package com.branerix.mobile.feature.seller.imprint

import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.domain.ErrorData

/** The seller's imprint: not loaded yet, loaded, or failed with the error to show. */
sealed interface ViewState {
    data object Idle : ViewState

    data class Content(val imprint: DealerImprintResponse) : ViewState

    data class Failure(val error: ErrorData) : ViewState
}
