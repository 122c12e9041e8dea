/*
 * Decodes an optional list of SearchTask; an absent field becomes null, not an empty list.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.SearchTask

@Serializable
data class SearchTasksResponse(val searchTasks: List<SearchTask>? = null)
