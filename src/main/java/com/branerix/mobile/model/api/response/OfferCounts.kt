/*
 * Counts offers by category plus a total, each zero when missing from the decoded input.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class OfferCounts(
    val accessories: Int = 0,
    val pocketWatches: Int = 0,
    val total: Long = 0,
    val wristWatches: Int = 0,
) {
    companion object
}
