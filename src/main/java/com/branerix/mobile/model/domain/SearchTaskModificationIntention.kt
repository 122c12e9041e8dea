/*
 * Sealed, serializable set of two intentions: add a search task from parameters, or edit an
 * existing task.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.searchtask.SearchTaskDto
import kotlinx.serialization.Serializable

@Serializable
sealed interface SearchTaskModificationIntention {
    /**
     * The explanation is optional and may be null.
     */
    @Serializable
    data class Add(val searchParameters: SearchParameters, val explanation: String?) :
        SearchTaskModificationIntention {
        companion object { }
    }

    /**
     * Carries the whole existing task DTO, not only its id.
     */
    @Serializable
    data class Edit(val search: SearchTaskDto) : SearchTaskModificationIntention {
        companion object { }
    }

    companion object
}
