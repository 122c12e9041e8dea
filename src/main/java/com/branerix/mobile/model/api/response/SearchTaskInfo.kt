/*
 * Serializable search task record; either field may be absent and then decodes as null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchTaskInfo(
    val id: String? = null,
    val newResultsDate: String? = null
)
