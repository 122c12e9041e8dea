/*
 * Serializable search task record whose properties all have defaults, so fields missing from the
 * input decode to false, 0L or null instead of failing.
 */
package com.branerix.mobile.model.api.searchtask

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.serialization.Serializable

@Serializable
data class SearchTaskDto(
    val emailNotificationsEnabled: Boolean = false,
    val explanation: String? = null,
    val hasUnseenResults: Boolean = false,
    val id: Long = 0L,
    val name: String? = null,
    val pushNotificationsEnabled: Boolean = false,
    val searchParameters: SearchParameters? = null,
)
