/*
 * Four channel weights, each pairing an importance with a priority; both values fall steadily from
 * Urgent to Low.
 */
package com.branerix.mobile.model.api.appstatus

import kotlinx.serialization.Serializable

@Serializable
enum class ChannelWeightDto(val importance: Int, val priority: Int) {
    Urgent(importance = 4, priority = 2),
    High(importance = 3, priority = 0),
    Medium(importance = 2, priority = -1),
    Low(importance = 1, priority = -2),
}
