/*
 * Serializable wrapper for the list of checkout items read from the checkouts key.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.CheckoutItem
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutsResponse(
    val checkouts: List<CheckoutItem>,
)
