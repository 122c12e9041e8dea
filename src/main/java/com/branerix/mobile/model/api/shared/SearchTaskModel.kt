/*
 * Models a search task as a kotlinx-serializable data class.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable
data class SearchTaskModel(
    val id: Long = 0,
    val name: String? = null,
    val emailNotificationsEnabled: Boolean = false,
    val pushNotificationsEnabled: Boolean = false,
    val hasUnseenResults: Boolean = false,
    val searchParameters: SearchParameters? = null,
    val explanation: String? = null,
)
